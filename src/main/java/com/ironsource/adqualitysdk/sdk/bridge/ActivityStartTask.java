/*
 * Wraps an activity so that running the task's perform method passes that activity to
 * ActivityUtils.handleStart.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ActivityStartTask extends BaseTask {
    private Activity activity;

    public ActivityStartTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() throws Exception {
        ActivityUtils.handleStart(activity);
    }
}
