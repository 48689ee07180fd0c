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
    public void onEnd(JSONObject data, Object webView, Object activity) {
        onWebViewEventEnd(data, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onUpdate(JSONObject data, Object webView, Object activity) {
        onWebViewEventUpdate(data, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onError(JSONObject data, Object webView, Object activity) {
        onWebViewEventError(data, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onStart(JSONObject data, Object webView, Object activity) {
        onWebViewEventStart(data, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onStartWithExtra(JSONObject data, Object webView, Object ext, Object activity) {
        onWebViewEventStartWithExtra(data, (WebView) webView, ext, (Activity) activity);
    }

    @Override
    public void onErrorWithExtra(JSONObject data, Object webView, Object ext, Object activity) {
        onWebViewEventErrorWithExtra(data, (WebView) webView, ext, (Activity) activity);
    }

    @Override
    public void onStopWithExtra(JSONObject data, Object webView, Object ext, Object activity) {
        onWebViewEventStopWithExtra(data, (WebView) webView, ext, (Activity) activity);
    }

    @Override
    public void onStop(JSONObject data, Object webView, Object activity) {
        onWebViewEventStop(data, (WebView) webView, (Activity) activity);
    }
}
