package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Takes the events of the SDK's reporters; the SDK's caller hands it in.
 */
public interface EventCallback {
    void notifyEvent(String eventName);

    /**
     * BridgeContext.track passes a one-element list holding its data.
     */
    void sendEvent(String eventName, List<Object> data);
}
