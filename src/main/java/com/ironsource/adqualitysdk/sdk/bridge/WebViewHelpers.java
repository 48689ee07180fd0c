package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView calls of newer API levels, kept apart from the callers.
 */
final class WebViewHelpers {

    static final class RenderProcessGoneHelper {
        /**
         * Returns the client's own answer, true meaning it dealt with the lost render process;
         * needs API 26.
         */
        static boolean handleGone(WebViewClient client, WebView view, RenderProcessGoneDetail detail) {
            return client.onRenderProcessGone(view, detail);
        }
    }
}
