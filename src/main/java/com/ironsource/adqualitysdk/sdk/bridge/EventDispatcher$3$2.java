package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Hands a built event to the callback of sendEvent on the main thread.
 */
final class EventDispatcher$3$2 extends BaseTask {
    private final EventDispatcher$3 owner;
    private final JSONObject json;

    EventDispatcher$3$2(EventDispatcher$3 owner, JSONObject json) {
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
