/*
 * Holds the context, device state and delay for subclasses; buildEventJson starts each event from
 * a copy of extra, plus the session id.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the event builders: starts each event's JSON from its extra fields and the device's session.
 */
public abstract class BaseEventSender {
    protected final Context context;
    protected final DeviceState deviceState;
    protected final long delay;

    public BaseEventSender(Context context, DeviceState deviceState, long delay) {
        this.context = context;
        this.deviceState = deviceState;
        this.delay = delay;
    }

    public JSONObject buildEventJson(JSONObject extra, boolean isExtremeCrs, boolean useAlt, boolean useFirstLaunch) throws JSONException {
        JSONObject json = JsonUtils.copyJson(extra);
        // A null deviceState is allowed: the event then has no session id.
        if (this.deviceState != null) {
            json.put(JsonKeys.SESSION_ID, this.deviceState.getSessionId());
        }
        return json;
    }
}
