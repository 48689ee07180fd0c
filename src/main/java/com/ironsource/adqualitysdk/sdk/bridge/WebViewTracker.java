/*
 * Links one WebView to a list of callbacks through two channels: a JavaScript interface registered
 * under the given name, whose postMessage passes each page message to every callback, and a
 * WebViewClient that attachHooks installs through a WebViewHolder to report url loads, resource
 * loads and finished pages. The WebView is held weakly. postMessage, attachHooks and release each
 * read it first, and postMessage and attachHooks do nothing once it has been collected. The
 * callbacks sit in a copy-on-write list that both channels read and that setCallback,
 * removeCallback and release change. release removes the interface and empties that list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks one WebView for the SDK: a JavaScript interface under the given name hands the page's messages to
 * the callbacks, and the hooks on the WebView's client tell them of pages, urls and resources.
 */
public final class WebViewTracker {
    /**
     * Held weakly so the tracker does not keep the WebView alive; getWebView returns null after
     * the view is collected.
     */
    private final WeakReference<WebView> viewRef;
    private final String name;
    /**
     * Each loop runs over a snapshot of this list, so a callback added or removed from another
     * thread during a loop does not throw ConcurrentModificationException.
     */
    private final List<WebViewCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Set only by attachHooks, so it stays null until the hooks are installed.
     */
    private WebViewHolder holder;

    private WebViewTracker(WebView webView, String name) {
        this.viewRef = new WeakReference<>(webView);
        this.name = name;
    }

    public static WebViewTracker create(WebView webView, String name) {
        WebViewTracker tracker = new WebViewTracker(webView, name);
        // Script on the page reaches this object under name, but it can call only the methods
        // marked @JavascriptInterface, which here is postMessage alone.
        webView.addJavascriptInterface(tracker, name);
        return tracker;
    }

    /** Called by the page's script. */
    @JavascriptInterface
    public void postMessage(final String message) {
        // Script calls arrive off the main thread, so the loop is handed to TaskRunner.runOnMain
        // rather than run here; a message that arrives after the view is collected is dropped.
        final WebView webView = getWebView();
        if (webView != null) {
            TaskRunner.runOnMain(new BaseTask() {
                @Override
                public final void run() {
                    for (WebViewCallback callback : callbacks) {
                        callback.onMessage(webView, name, message);
                    }
                }
            });
        }
    }

    public WebView getWebView() {
        return this.viewRef.get();
    }

    /**
     * There is no duplicate check, so a callback added twice is called twice for each event;
     * removeCallback removes only the first occurrence.
     */
    public void setCallback(WebViewCallback callback) {
        this.callbacks.add(callback);
    }

    public void removeCallback(WebViewCallback callback) {
        this.callbacks.remove(callback);
    }

    /** @return the client wrapper that the hooks installed, or null. */
    public EventHandlers.Callback getListener() {
        // Null until attachHooks has run.
        return this.holder != null ? this.holder.getClient() : null;
    }

    public boolean isAttached() {
        WebView webView = getWebView();
        // False both when the view has been collected and when it is not attached to a window.
        return webView != null && webView.isAttachedToWindow();
    }

    public void attachHooks() {
        WebView webView = getWebView();
        if (webView == null) {
            return;
        }
        // Each call builds a new holder and replaces any earlier one, so getListener reports only
        // the latest client.
        this.holder = new WebViewHolder(webView);
        this.holder.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                for (WebViewCallback callback : callbacks) {
                    callback.shouldHandle(view, request.getUrl().toString(), request.isRedirect());
                }
                // Returning false lets the WebView load the url itself, so callbacks can observe
                // navigation but cannot cancel it.
                return false;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                for (WebViewCallback callback : callbacks) {
                    callback.onPayload(view, url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                for (WebViewCallback callback : callbacks) {
                    // Callbacks get only the view; the url of the finished page is not passed on.
                    callback.onPageReady(view);
                }
            }
        });
    }

    public void release() {
        WebView webView = getWebView();
        if (webView != null) {
            // The interface has to be removed under the same name it was added with in create.
            webView.removeJavascriptInterface(this.name);
        }
        // The list is cleared even when the view is gone, so any hook that still fires reaches no
        // callbacks.
        this.callbacks.clear();
    }
}
