package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The bridge of FairBidProvider's SDK: it knows no classes and no handlers.
 */
public final class IdentityImpl extends BridgeBase {

    public IdentityImpl(String name) {
        super(name);
    }
}
