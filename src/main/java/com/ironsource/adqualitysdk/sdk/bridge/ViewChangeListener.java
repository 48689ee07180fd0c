package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Looks at the view tree again on each frame that ViewTracker schedules.
 */
public interface ViewChangeListener {
    /**
     * Called once for each frame that ViewTracker schedules while this listener is registered.
     */
    void scan();
}
