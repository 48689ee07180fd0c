package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Runs the work that was queued for it.
 */
interface Callback {
    /**
     * Runs every piece of queued work at once when called.
     */
    void flush();
}
