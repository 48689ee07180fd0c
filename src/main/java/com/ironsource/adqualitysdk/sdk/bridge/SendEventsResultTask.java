package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Hands a built event to the callback of sendEvents on the main thread.
 */
final class SendEventsResultTask extends BaseTask {
    private final SendEventsTask owner;
    private final JSONObject json;

    SendEventsResultTask(SendEventsTask owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public final void run() {
        // A null callback means nobody waits for the event, so the built JSON is dropped.
        if (this.owner.callback != null) {
            this.owner.callback.onEventGenerated(this.json);
        }
    }
}
