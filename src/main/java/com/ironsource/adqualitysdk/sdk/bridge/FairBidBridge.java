package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The bridge of FairBidProvider's SDK: it knows no classes and no handlers.
 */
public final class FairBidBridge extends BridgeBase {

    public FairBidBridge(String name) {
        // Only the name is passed on. Everything else comes from BridgeBase.
        super(name);
    }
}
