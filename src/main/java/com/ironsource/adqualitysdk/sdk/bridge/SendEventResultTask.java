package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Hands a built event to the callback of sendEvent on the main thread.
 */
final class SendEventResultTask extends BaseTask {
    private final SendEventTask owner;
    private final JSONObject json;

    SendEventResultTask(SendEventTask owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public final void run() {
        // A null callback is allowed; the built event is then dropped without error.
        if (this.owner.callback != null) {
            this.owner.callback.onEventGenerated(this.json);
        }
    }
}
