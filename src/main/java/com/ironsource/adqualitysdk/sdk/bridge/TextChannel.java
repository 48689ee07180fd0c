package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The bridge of BidMachineProvider's SDK: it knows no classes and no handlers.
 */
public final class TextChannel extends BridgeBase {

    public TextChannel(String name) {
        super(name);
    }
}
