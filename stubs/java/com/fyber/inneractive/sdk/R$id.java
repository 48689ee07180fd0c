/* Stand-in for the Fyber Inneractive (Marketplace) SDK: only what this project calls. */
package com.fyber.inneractive.sdk;

/** The Inneractive SDK's view ids. */
public class R$id {
    /**
     * A fixed id here; the SDK's own id is generated when the app is built.
     */
    public static final int inneractive_webview_mraid = 0x7f08ff01;
}
