/* Stand-in for Google datatransport: only what this project calls. */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;
import android.app.job.JobParameters;
import android.app.job.JobService;

/** The job that uploads queued analytics events; there is nothing to upload here. */
public class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        // Returns false, so the job ends at once with no upload, unlike datatransport, which
        // starts one and returns true.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
