/*
 * WebView counterpart of the view adapter: each AdListener callback casts its Object arguments to
 * WebView and Activity and forwards them to an empty onWebViewEvent hook that subclasses override.
 * The pairing matches the view adapter: open goes to Start, close to End, impression to Stop,
 * visibility to Update and error to Error. Load, click detail and ready go to StartWithExtra,
 * ErrorWithExtra and StopWithExtra with ext uncast. A plain View or another non-null object of the
 * wrong type throws ClassCastException at the cast, before the hook runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventAdapter implements AdListener {

    public void onWebViewEventStart(JSONObject data, WebView webView, Activity activity) {
    }

    public void onWebViewEventEnd(JSONObject data, WebView webView, Activity activity) {
    }

    public void onWebViewEventError(JSONObject data, WebView webView, Activity activity) {
    }

    public void onWebViewEventUpdate(JSONObject data, WebView webView, Activity activity) {
    }

    public void onWebViewEventStop(JSONObject data, WebView webView, Activity activity) {
    }

    public void onWebViewEventStartWithExtra(JSONObject data, WebView webView, Object ext, Activity activity) {
    }

    public void onWebViewEventErrorWithExtra(JSONObject data, WebView webView, Object ext, Activity activity) {
    }

    public void onWebViewEventStopWithExtra(JSONObject data, WebView webView, Object ext, Activity activity) {
    }

    @Override
    public void reportClose(JSONObject data, Object webView, Object activity) {
        // A close is delivered to the End hook.
        onWebViewEventEnd(data, (WebView) webView, (Activity) activity);
    }

    @Override
    public void reportVisibility(JSONObject data, Object webView, Object activity) {
        onWebViewEventUpdate(data, (WebView) webView, (Activity) activity);
    }

    @Override
    public void reportError(JSONObject data, Object webView, Object activity) {
        onWebViewEventError(data, (WebView) webView, (Activity) activity);
    }

    @Override
    public void reportOpen(JSONObject data, Object webView, Object activity) {
        onWebViewEventStart(data, (WebView) webView, (Activity) activity);
    }

    @Override
    public void reportLoad(JSONObject data, Object webView, Object ext, Object activity) {
        // Load events reach the Start-with-extra hook, passing ext through unchanged.
        onWebViewEventStartWithExtra(data, (WebView) webView, ext, (Activity) activity);
    }

    @Override
    public void reportClickDetail(JSONObject data, Object webView, Object ext, Object activity) {
        // Click details are routed to the ErrorWithExtra hook, not to a click-named hook.
        onWebViewEventErrorWithExtra(data, (WebView) webView, ext, (Activity) activity);
    }

    @Override
    public void reportReady(JSONObject data, Object webView, Object ext, Object activity) {
        onWebViewEventStopWithExtra(data, (WebView) webView, ext, (Activity) activity);
    }

    @Override
    public void reportImpression(JSONObject data, Object webView, Object activity) {
        // An impression arrives in the Stop hook; subclasses needing impressions override
        // onWebViewEventStop.
        onWebViewEventStop(data, (WebView) webView, (Activity) activity);
    }
}
