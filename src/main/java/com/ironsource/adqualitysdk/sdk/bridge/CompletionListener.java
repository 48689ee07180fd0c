package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told when the connection a waiting send needs is back.
 */
interface CompletionListener {
    /**
     * ConnectionWaiter removes itself here, before it sends.
     */
    void onComplete();
}
