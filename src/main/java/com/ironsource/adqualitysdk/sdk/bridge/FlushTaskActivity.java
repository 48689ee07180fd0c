/*
 * Lifecycle callback owned by a FlushTask. On each activity resume or pause it builds a follow-up
 * task around itself and queues it through TaskRunner.runOffMain.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class FlushTaskActivity extends ActivityCallback {
    /**
     * Lets the queued resume and pause tasks reach the owning FlushTask and its tracker.
     */
    final FlushTask outer;

    @Override
    public final void onActivityResumed(Activity activity) {
        TaskRunner.runOffMain(new FlushTaskActivityResume(this));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        TaskRunner.runOffMain(new FlushTaskActivityPause(this));
    }

    public FlushTaskActivity(FlushTask outer) {
        this.outer = outer;
    }
}
