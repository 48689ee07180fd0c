/*
 * Bridge API handler that reads its first parameter as a String through BridgeBase.getArg, stores
 * it with setValue and returns BridgeBase's success result for the bridge.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class SetValueHandler implements BridgeBase.ApiHandler {
    private BridgeBase bridge;

    public SetValueHandler(BridgeBase bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(List<Object> params, AdContext context) {
        String value = BridgeBase.getArg(params, 0, String.class);
        bridge.setValue(value);
        return BridgeBase.successResult(bridge);
    }

}
