/*
 * Bridge API handler that ignores its params and context and returns the bound bridge's current
 * state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class GetStateHandler implements BridgeBase.ApiHandler {
    private BridgeBase bridge;

    public GetStateHandler(BridgeBase bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(List<Object> params, AdContext context) {
        return bridge.getState();
    }

}
