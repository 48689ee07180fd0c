package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The bridge of BidMachineProvider's SDK: it knows no classes and no handlers.
 */
public final class BidMachineBridge extends BridgeBase {

    public BidMachineBridge(String name) {
        // Adds nothing to BridgeBase, so it resolves no classes and gives no handlers.
        super(name);
    }
}
