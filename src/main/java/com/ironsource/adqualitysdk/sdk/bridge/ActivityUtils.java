package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * Handles an activity start seen by the SDK.
 */
final class ActivityUtils {

    static void handleStart(Activity activity) {
        // Must run on every start so that getActivity stays current.
        ActivityTracker.getInstance().setActivity(activity);
    }
}
