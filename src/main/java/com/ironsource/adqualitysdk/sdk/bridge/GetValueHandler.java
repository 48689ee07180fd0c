/*
 * Bridge API handler that looks up a value on the bound bridge by a key passed as the first
 * parameter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class GetValueHandler implements BridgeBase.ApiHandler {
    private BridgeBase bridge;

    public GetValueHandler(BridgeBase bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(List<Object> params, AdContext context) {
        // An empty params list throws IndexOutOfBoundsException, and a non-String first element
        // throws ClassCastException.
        String key = (String)params.get(0);
        return BridgeBase.getValue(bridge, key);
    }

}
