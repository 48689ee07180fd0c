package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;

/**
 * A WebChromeClient put in front of a WebView's own one: it keeps the original client and the SDK's client.
 */
public class ProxyWebChromeClient extends WebChromeClient implements EventHandlers.Callback {
    /**
     * Both clients are fixed at construction; the proxy never swaps either one afterwards.
     */
    protected final WebChromeClient original;
    protected final WebChromeClient client;

    public ProxyWebChromeClient(WebChromeClient original, WebChromeClient client) {
        this.original = original;
        this.client = client;
    }
}
