package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Hands a built event to the callback of sendEvents on the main thread.
 */
final class EventDispatcher$5$5 extends BaseTask {
    private final EventDispatcher$5 owner;
    private final JSONObject json;

    EventDispatcher$5$5(EventDispatcher$5 owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public final void run() {
        if (this.owner.val$callback != null) {
            this.owner.val$callback.onEventGenerated(this.json);
        }
    }
}
