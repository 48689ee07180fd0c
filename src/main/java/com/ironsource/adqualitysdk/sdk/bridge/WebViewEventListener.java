package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Class provides adapter (base functionality) to receive collected data for AdView like component.
 */
public class WebViewEventListener implements AdListener<WebView, View> {

    /**
     * Inform being collected fact of opening.
     *
     * @param payload JSON payload of the event.
     * @param id The web view of the event.
     * @param payloadTarget A view that is reported for opening fact.
     */
    @Override
    public void reportOpen(JSONObject payload, WebView id, View payloadTarget) {
        //no op
    }

    /**
     * Inform being collected fact of impression.
     *
     * @param payload JSON payload of the event.
     * @param id The web view of the event.
     * @param payloadTarget A view that is reported for impression.
     */
    @Override
    public void reportImpression(JSONObject payload, WebView id, View payloadTarget) {
        //no op
    }

    /**
     * Inform being collected fact of error during operation.
     *
     * @param payload JSON payload of the event.
     * @param id The web view of the event.
     * @param payloadTarget A view that is reported for error.
     */
    @Override
    public void reportError(JSONObject payload, WebView id, View payloadTarget) {
        //no op
    }

    /**
     * Inform being collected fact of closing.
     *
     * @param payload JSON payload of the event.
     * @param id The web view of the event.
     * @param payloadTarget View that is reported to be closed to provide collected fact.
     */
    @Override
    public void reportClose(JSONObject payload, WebView id, View payloadTarget) {
        //no op
    }

    /**
     * Inform being collected fact of being loaded.
     *
     * @param payload JSON payload of the event.
     * @param id The web view of the event.
     * @param extra Additional event object.
     * @param payloadTarget View that is reported to be loaded to provide collected fact.
     */
    public void reportLoad(JSONObject payload, WebView id, Object extra, View payloadTarget) {
        //no op
    }

    /**
     * Inform being collected fact of being visible for user.
     *
     * @param payload JSON payload of the event.
     * @param id The web view of the event.
     * @param payloadTarget View that is reported to be visible to provide collected fact.
     */
    public void reportVisibility(JSONObject payload, WebView id, View payloadTarget) {
        //no op
    }

    /**
     * Inform being collected fact of being clicked.
     *
     * @param payload JSON payload of the event.
     * @param id The web view of the event.
     * @param extra Additional event object.
     * @param payloadTarget The reported view.
     */
    public void reportClickDetail(JSONObject payload, WebView id, Object extra, View payloadTarget) {
        //no op
    }

    /**
     * Inform being collected fact of being ready.
     *
     * @param payload JSON payload of the event.
     * @param id The web view of the event.
     * @param extra Additional event object.
     * @param payloadTarget The reported view.
     */
    public void reportReady(JSONObject payload, WebView id, Object extra, View payloadTarget) {
        //no op
    }
}
