package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The bridge of MyTargetProvider's SDK: it knows no classes and no handlers.
 */
public final class MyTargetBridge extends BridgeBase {

    public MyTargetBridge(String name) {
        super(name);
    }
}
