package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * Told what a tracked WebView's page does: ready, a message from its script, a url it goes to, a resource it loads.
 */
public interface WebViewCallback {
    void onPageReady(WebView webView);

    void onMessage(WebView webView, String source, String message);

    /**
     * The redirect flag is passed along with the url unchanged.
     */
    void shouldHandle(WebView webView, String url, boolean redirect);

    void onPayload(WebView webView, String url);
}
