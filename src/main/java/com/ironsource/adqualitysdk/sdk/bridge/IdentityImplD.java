package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The bridge of MyTargetProvider's SDK: it knows no classes and no handlers.
 */
public final class IdentityImplD extends BridgeBase {

    public IdentityImplD(String name) {
        super(name);
    }
}
