package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Work that a script context posts to the main thread; it runs with the context.
 */
public abstract class VoidCallback {
    protected final BridgeContext context;

    public VoidCallback(BridgeContext context) {
        this.context = context;
    }

    /**
     * Receives a context argument in addition to the stored one; implementers decide which one to
     * use.
     */
    public abstract void doWithContext(BridgeContext context);
}
