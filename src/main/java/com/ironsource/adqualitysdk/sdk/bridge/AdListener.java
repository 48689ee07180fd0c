package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Receives the ad events the SDK reports, each with its payload, the event's id and the ad's target.
 */
public interface AdListener<K, T> {
    void reportOpen(JSONObject payload, K id, T payloadTarget);

    void reportImpression(JSONObject payload, K id, T payloadTarget);

    void reportError(JSONObject payload, K id, T payloadTarget);

    void reportClose(JSONObject payload, K id, T payloadTarget);

    /**
     * Click, load and ready also take psl, which is passed along as a plain Object.
     */
    void reportClickDetail(JSONObject payload, K id, Object psl, T payloadTarget);

    void reportLoad(JSONObject payload, K id, Object psl, T payloadTarget);

    void reportVisibility(JSONObject payload, K id, T payloadTarget);

    void reportReady(JSONObject payload, K id, Object psl, T payloadTarget);
}
