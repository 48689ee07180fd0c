/*
 * Keeps one WebViewBridge per registered container in a weak-keyed map, so a container no longer
 * referenced elsewhere can be collected along with its entry. Subclasses decide how WebViews are
 * found and how a bridge is created. registerView builds and configures a bridge from the current
 * config and listener, and unregisterView removes it and releases it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tracks ad containers: each registered container gets a WebView tracker (createInfo) over the WebViews that
 * collectWebViews finds in it, set up from the config and reporting to the listener.
 */
public abstract class AbstractViewTracker {
    private AdListener listener;
    private TrackerConfigBase config = new TrackerConfigBase();
    private final Map<View, WebViewBridge> infos = new WeakHashMap<>();

    protected AbstractViewTracker(AdListener listener) {
        this.listener = listener;
    }

    public abstract void collectWebViews(Object container, List webViews);

    public abstract WebViewBridge createInfo();

    public abstract View resolveView(Object target);

    public abstract ViewPairing<WebView, View> getMapping();

    public final void setListener(AdListener listener) {
        this.listener = listener;
    }

    public final void setConfig(TrackerConfigBase config) {
        this.config = config;
    }

    public final void registerView(View container, String pageId) {
        // A container registers once; a second call, even with another pageId, keeps the first
        // bridge.
        if (this.infos.containsKey(container)) {
            return;
        }
        List<WebView> webViews = new ArrayList<>();
        collectWebViews(container, webViews);
        WebViewBridge info = createInfo();
        // The config and listener are read at registration, so later setConfig or setListener
        // calls do not reach bridges that are already built.
        info.init(this.config.tag, this.config.keys, this.config.enabled, this.config.debug, this.config.strict);
        info.setDelegate(this.listener);
        info.addWebViews(webViews);
        info.setPageId(pageId);
        this.infos.put(container, info);
    }

    public final void unregisterView(View container) {
        WebViewBridge info = this.infos.remove(container);
        if (info != null) {
            info.release();
        }
    }
}
