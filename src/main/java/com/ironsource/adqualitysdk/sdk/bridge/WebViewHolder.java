/*
 * Holds a WebView weakly and installs wrapping clients on it. The view's current WebViewClient or
 * WebChromeClient is read through WebViewHooks, combined with the supplied client in a wrapper,
 * and the wrapper is set on the view. The WebViewClient wrapper is also kept weakly as the
 * callback returned by getClient. clientSet records whether the last setWebViewClient call
 * installed it. If reading, wrapping or setting throws, nothing further is installed and the
 * exception goes to ErrorReporter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WebViewHolder {
    private static int flowState = 1;
    private static int flowCounter;
    private static long cipherKey = -4766664422684602486L;
    /**
     * Weak, so the holder does not keep the wrapper alive. getClient yields null once the wrapper
     * has been collected.
     */
    private WeakReference<EventHandlers.Callback> clientRef;
    private boolean clientSet;
    /**
     * Weak, so the holder never keeps the WebView alive. Each method must allow get to return
     * null.
     */
    private WeakReference<WebView> viewRef;

    public WebViewHolder(WebView webView) {
        this.viewRef = new WeakReference<>(webView);
    }

    private void setListener(EventHandlers.Callback listener) {
        this.clientRef = new WeakReference<>(listener);
        flowCounter = (flowState + 13) % 128;
    }

    public final void setWebViewClient(WebViewClient client) {
        int step = flowCounter + 93;
        flowState = step % 128;
        if (step % 2 == 0) {
            getWebView();
            throw null;
        }
        // A collected view skips all wrapping and leaves clientSet false.
        WebView webView = getWebView();
        if (webView != null) {
            try {
                // The previous client is read first, so the wrapper is built with both the old
                // client and the new one.
                WebViewClient old = WebViewHooks.getWebViewClient(webView);
                WebViewClientWrapper wrapped = new WebViewClientWrapper(old, client);
                // The wrapper is stored for getClient before it is set on the view.
                setListener(wrapped);
                webView.setWebViewClient(wrapped);
                // Set true only after setWebViewClient returns without throwing. A failure
                // anywhere in the try block takes the false path below.
                this.clientSet = true;
            } catch (Exception ex) {
                ErrorReporter.report(decrypt("",
                        13798 - TextUtils.indexOf("", '0')).intern(),
                        decrypt("",
                        (ViewConfiguration.getTouchSlop() >> 8) + 4013).intern(), ex, false);
                this.clientSet = false;
                return;
            }
            int next = flowState + 87;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return;
        }
        this.clientSet = false;
    }

    public final void setWebChromeClient(WebChromeClient client) {
        int step = flowCounter + 5;
        flowState = step % 128;
        if (step % 2 == 0) {
            getWebView();
            throw null;
        }
        WebView webView = getWebView();
        if (webView != null) {
            try {
                // Same read-wrap-set order as setWebViewClient, but no flag records success, and
                // getClient is not updated.
                WebChromeClient old = WebViewHooks.getChromeClient(webView);
                ProxyWebChromeClient proxy = new ProxyWebChromeClient(old, client);
                wrapListener(proxy);
                webView.setWebChromeClient(proxy);
                return;
            } catch (Exception ex) {
                float maxVolume = AudioTrack.getMaxVolume();
                ErrorReporter.report(decrypt("",
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 13798).intern(),
                        decrypt("",
                        TextUtils.indexOf("", "", 0, 0) + 947).intern(), ex, false);
            }
        }
        int next = flowCounter + 33;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns null once the WebView has been garbage collected, so callers must check the result.
     */
    public final WebView getWebView() {
        flowState = (flowCounter + 55) % 128;
        WebView webView = viewRef.get();
        int step = flowCounter + 13;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return webView;
    }

    /**
     * Returns null both when setWebViewClient never stored a wrapper and when the stored wrapper
     * has been collected.
     */
    public final EventHandlers.Callback getClient() {
        Reference reference = clientRef;
        if (reference != null) {
            flowState = (flowCounter + 31) % 128;
            return (EventHandlers.Callback) reference.get();
        }
        flowCounter = (flowState + 67) % 128;
        return null;
    }

    private static void wrapListener(EventHandlers.Callback listener) {
        new WeakReference<>(listener);
        flowCounter = (flowState + 39) % 128;
    }

    /**
     * XORs each char of source with key times its index and with cipherKey, under the
     * KeyedCipherState lock that Reporter also uses for the same static fields.
     */
    private static String decrypt(String source, int key) {
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        synchronized (KeyedCipherState.lock) {
            KeyedCipherState.key = key;
            char[] out = new char[chars.length];
            KeyedCipherState.position = 0;
            while (true) {
                int position = KeyedCipherState.position;
                if (position >= chars.length) {
                    return new String(out);
                }
                out[position] = (char) (int) (chars[position] ^ KeyedCipherState.key * position ^ cipherKey);
                KeyedCipherState.position++;
            }
        }
    }

    /**
     * Reflects only the outcome of the most recent setWebViewClient call.
     */
    public final boolean isClientSet() {
        int step = flowCounter + 11;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return clientSet;
    }
}
