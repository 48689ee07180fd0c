package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The bridge of InMobiProvider's SDK: it knows no classes and no handlers.
 */
public final class InMobiBridge extends BridgeBase {

    public InMobiBridge(String name) {
        // Only the name is passed on. Everything else comes from BridgeBase.
        super(name);
    }
}
