/*
 * Supplies the event that a dispatch sends, wrapping the stored name and data in a new Result on
 * each create call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Builds the event that a dispatch sends.
 */
final class EventTask implements OnlineEventDispatcher.Supplier {
    private final JSONObject data;
    private final String name;

    EventTask(JSONObject data, String name) {
        this.data = data;
        this.name = name;
    }

    @Override
    public final Result create() {
        return new Result(this.name, this.data);
    }
}
