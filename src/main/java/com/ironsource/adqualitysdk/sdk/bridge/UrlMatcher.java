package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Marks a tracked WebView's requests with the page id: with the user-agent proxy on, the id joins the user agent.
 */
final class UrlMatcher {
    private final String pageId;
    private final boolean uaProxyEnabled;

    UrlMatcher(String pageId, boolean uaProxyEnabled) {
        this.pageId = pageId;
        this.uaProxyEnabled = uaProxyEnabled;
    }

    void attach(WebView webView) {
        // Nothing changes unless the proxy is on and a page id is known.
        if (this.uaProxyEnabled && this.pageId != null) {
            WebSettings settings = webView.getSettings();
            String userAgent = settings.getUserAgentString();
            // The contains check keeps repeated attaches from adding the id twice. For example,
            // "Mozilla/5.0" with id p1 becomes "Mozilla/5.0 p1", and a null agent becomes the id
            // alone.
            if (userAgent == null || !userAgent.contains(this.pageId)) {
                settings.setUserAgentString(userAgent != null ? userAgent + " " + this.pageId : this.pageId);
            }
        }
    }
}
