package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The bridge of InMobiProvider's SDK: it knows no classes and no handlers.
 */
public final class IdentityImplC extends BridgeBase {

    public IdentityImplC(String name) {
        super(name);
    }
}
