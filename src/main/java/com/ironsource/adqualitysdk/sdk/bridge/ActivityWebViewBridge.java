package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

/**
 * The WebView tracker that scans make for each WebView they find: its events carry the WebView's activity.
 */
public final class ActivityWebViewBridge extends WebViewBridge<Activity> {

    @Override
    public Activity createViewData(WebView webView) {
        return ViewTraversal.findActivity(webView);
    }
}
