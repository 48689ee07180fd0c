package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Decides which of the views that a scan finds are tracked.
 */
public interface ViewFilter {
    /**
     * Returning false leaves the view out of tracking.
     */
    boolean accept(View view);
}
