/* Stand-in for the Tapjoy SDK: only what this project calls. */
package com.tapjoy;

/** A Tapjoy web view; it loads nothing and tells the URL it was made with. */
public class TJSplitWebView {
    private final String lastUrl;

    public TJSplitWebView(String lastUrl) {
        this.lastUrl = lastUrl;
    }

    public String getLastUrl() {
        return this.lastUrl;
    }
}
