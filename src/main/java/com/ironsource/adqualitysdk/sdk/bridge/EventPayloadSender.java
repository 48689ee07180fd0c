/*
 * Turns ad event data into payloads and hands them to an OnlineEventDispatcher together with the
 * request they go to. dispatch copies the data, merges the meta fields in, then sends.
 * buildPayload makes a new payload from the event's own fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends ad events through an OnlineEventDispatcher to the given request.
 */
public final class EventPayloadSender {
    private final OnlineEventDispatcher dispatcher;
    private final Request request;

    public EventPayloadSender(OnlineEventDispatcher dispatcher, Request request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    /** Sends the event's data with its meta fields added. */
    public final void dispatch(String eventName, JSONObject data, JSONObject meta) {
        JSONObject payload = JsonUtils.copyJson(data);
        JsonUtils.mergeJsonAll(payload, meta);
        send(eventName, payload);
    }

    public final void send(String eventName, JSONObject payload) {
        this.dispatcher.sendEvent(eventName, payload, this.request);
    }

    public static JSONObject buildPayload(String eventName, String sessionId, String eventType, String adId, JSONObject extra) {
        JSONObject payload = new JSONObject();
        try {
            // putOpt leaves the extra key out when extra is null, while put with a null value
            // removes that key if it is present.
            payload.put(JsonKeys.EVENT_NAME, eventName)
                    .put(JsonKeys.SESSION_ID, sessionId)
                    .put(JsonKeys.EVENT_TYPE, eventType)
                    .put(JsonKeys.AD_ID, adId)
                    .putOpt(JsonKeys.KEY_EXTRA, extra);
        } catch (JSONException e) {
            // A failed put is logged, and the payload is still returned with the fields set before
            // the failure.
            Logger.errorAlways(EventPayloadSender.class.getSimpleName(), e.getMessage(), e);
        }
        return payload;
    }
}
