/*
 * Implements every AdListener callback with an empty body; AbstractEventReporter uses it as the
 * fallback target when no delegate is set, so events are simply dropped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * It holds no state, so each reporter's own instance behaves the same as any other.
 */
final class NoOpEventListener<T, K> implements AdListener<T, K> {

    @Override
    public final void reportOpen(JSONObject payload, Object id, Object payloadTarget) {
        //no op
    }

    @Override
    public final void reportImpression(JSONObject payload, Object id, Object payloadTarget) {
        //no op
    }

    @Override
    public final void reportError(JSONObject payload, Object id, Object payloadTarget) {
        //no op
    }

    @Override
    public final void reportClose(JSONObject payload, Object id, Object payloadTarget) {
        //no op
    }

    @Override
    public final void reportClickDetail(JSONObject payload, Object id, Object psl, Object payloadTarget) {
        //no op
    }

    @Override
    public final void reportLoad(JSONObject payload, Object id, Object psl, Object payloadTarget) {
        //no op
    }

    @Override
    public final void reportVisibility(JSONObject payload, Object id, Object payloadTarget) {
        //no op
    }

    @Override
    public final void reportReady(JSONObject payload, Object id, Object psl, Object payloadTarget) {
        //no op
    }

}
