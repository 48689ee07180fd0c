/*
 * Connects WebViews to an event reporter and routes what each page sends to that reporter's
 * methods. addWebView wraps each WebView in a WebViewTracker, gives it its own callback from
 * createListener, registers this bridge as its layout listener, and processes it; release undoes
 * these registrations. Page messages shaped "action?params" go through onMessage: decodeParams
 * turns the params into JSON, and the action picks a superclass report method, each receiving the
 * view and the data from createViewData. The weak view-to-tracker map, the callback list and the
 * first-added tracker are shared by all of these paths. Nothing attaches until init has set
 * enabled, because processView checks that flag first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewBridge<T> extends AbstractEventReporter implements View.OnLayoutChangeListener {
    private static int stepCounter = 1;
    private static int lastStep = 0;
    /**
     * Mixed into every character that decryptString produces, together with the per-call mask and
     * the character position.
     */
    private static long decodeKey = -1356093769451569962L;
    /**
     * Gates processView; only init sets it, so a bridge that was never initialised never attaches
     * hooks.
     */
    private boolean enabled;
    /**
     * Read by each callback's shouldHandle; URL reporting happens only while this is true.
     */
    private boolean debugMode;
    /**
     * Tracker of the first WebView added since construction or the last release; getWebView and
     * currentDelegate read it, so both return null when it is empty.
     */
    private WebViewTracker viewTracker;
    /**
     * Weak keys let a WebView that is referenced nowhere else be collected along with its tracker;
     * containsKey on this map is the membership test for addWebView and onLayoutChange.
     */
    private Map<WebView, WebViewTracker> trackedViews = new WeakHashMap<>();
    /**
     * One callback per added WebView, in the order they were added; release removes every one from
     * every tracker and then clears the list.
     */
    private List<WebViewCallback> callbacks = new ArrayList<>();
    private UrlMatcher urlMatcher;
    /**
     * Set only by setPageId and returned by buildPayload; the pageId passed to init goes to the
     * UrlMatcher instead and never reaches this field.
     */
    private String pageId;
    /**
     * URL prefixes checked in shouldHandle; null or empty means every URL is reported.
     */
    private List<String> allowedUrls;

    /**
     * Static entry point for the callbacks; it never returns null, because decodeParams falls back
     * to an empty JSONObject.
     */
    public static JSONObject parseParams(String paramsStr) {
        lastStep = (stepCounter + 15) % 128;
        JSONObject jsonObject = decodeParams(paramsStr);
        stepCounter = (lastStep + 115) % 128;
        return jsonObject;
    }

    /**
     * Gives the anonymous callback the allow-list; the list is returned as stored, with no copy.
     */
    public static List getAllowedUrls(WebViewBridge webViewBridge) {
        lastStep = (stepCounter + 83) % 128;
        List<String> urls = webViewBridge.allowedUrls;
        lastStep = (stepCounter + 37) % 128;
        return urls;
    }

    public static void trackView(WebViewBridge webViewBridge, WebView webView) {
        lastStep = (stepCounter + 59) % 128;
        webViewBridge.processView(webView);
        lastStep = (stepCounter + 11) % 128;
    }

    /**
     * Returns the listener of the first-added tracker, or null when none exists; the callbacks
     * pass it with click and ready reports.
     */
    public static EventHandlers.Callback getViewState(WebViewBridge webViewBridge) {
        stepCounter = (lastStep + 1) % 128;
        return webViewBridge.currentDelegate();
    }

    public static boolean isDebugMode(WebViewBridge webViewBridge) {
        stepCounter = (lastStep + 111) % 128;
        boolean debugMode = webViewBridge.debugMode;
        stepCounter = (lastStep + 57) % 128;
        return debugMode;
    }

    /**
     * Supplies the per-view data passed as the last argument of every report this class sends for
     * that view.
     */
    public abstract T createViewData(WebView webView);

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            stepCounter = (lastStep + 125) % 128;
            if (!(view instanceof WebView)) {
                return;
            }
            stepCounter = (lastStep + 17) % 128;
            WebView webView = (WebView) view;
            if (!this.trackedViews.containsKey(webView)) {
                return;
            }
            processView(webView);
            lastStep = (stepCounter + 115) % 128;
        } catch (Throwable e) {
            String name = decryptString("", 60493 + View.MeasureSpec.getMode(0)).intern();
            long threadTime = SystemClock.currentThreadTimeMillis();
            ErrorReporter.report(name,
                    decryptString("", 5350 + (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1))).intern()
                    , e, false);
        }
    }

    /**
     * Views added before this call are not reprocessed here; they pick up the new flags on their
     * next layout change, page-ready callback or matching page message.
     */
    public final void init(final String pageId, final List<String> allowedUrls, final boolean enabled, final boolean debugMode, final boolean uaProxyEnabled) {
        this.enabled = enabled;
        this.urlMatcher = new UrlMatcher(pageId, uaProxyEnabled);
        this.debugMode = debugMode;
        this.allowedUrls = allowedUrls;
        stepCounter = (lastStep + 103) % 128;
    }

    /**
     * Returns null before the first addWebView and after release.
     */
    public final WebView getWebView() {
        stepCounter = (lastStep + 89) % 128;
        WebViewTracker webViewTracker = this.viewTracker;
        if (webViewTracker != null) {
            stepCounter = (lastStep + 27) % 128;
            WebView webView = webViewTracker.getWebView();
            stepCounter = (lastStep + 41) % 128;
            return webView;
        }

        return null;
    }

    /**
     * Null views and views already in the map are ignored, so adding the same WebView twice
     * creates only one tracker and one callback.
     */
    public final void addWebView(final WebView view) {
        lastStep = (stepCounter + 121) % 128;
        if (view != null && !this.trackedViews.containsKey(view)) {
            WebViewTracker tracker = WebViewTracker.create(view, decryptString("", 48646 - android.os.Process.getGidForName("")).intern());
            // Only the first tracker becomes the primary one; later trackers are reachable only
            // through the map.
            if (viewTracker == null) {
                viewTracker = tracker;
                lastStep = (stepCounter + 91) % 128;
            }
            // The map entry must exist before processView runs, since processView looks the
            // tracker up here and dereferences it when enabled.
            this.trackedViews.put(view, tracker);
            WebViewCallback webViewCallback = createListener();
            this.callbacks.add(webViewCallback);
            tracker.setCallback(webViewCallback);

            processView(view);
            // Registered last, so onLayoutChange can only fire for a view whose entry and callback
            // are already in place.
            view.addOnLayoutChangeListener(this);
        }
    }

    /**
     * A null list is ignored; each element goes through addWebView, so null elements and
     * duplicates are skipped one by one.
     */
    public final void addWebViews(final List<WebView> list) {
        stepCounter = (lastStep + 65) % 128;

        if (list != null) {
            lastStep = (stepCounter + 15) % 128;
            Iterator iterator = list.iterator();
            lastStep = (stepCounter + 39) % 128;
            while (iterator.hasNext()) {
                this.addWebView((WebView) iterator.next());
            }
        }
    }

    /**
     * Returns the bridge to its unused state; afterwards getWebView returns null and views can be
     * added again.
     */
    public final void release() {
        lastStep = (stepCounter + 105) % 128;
        Iterator iterator = this.trackedViews.keySet().iterator();
        while (iterator.hasNext()) {
            lastStep = (stepCounter + 117) % 128;
            WebView view = (WebView) iterator.next();
            view.removeOnLayoutChangeListener(this);
            WebViewTracker tracker = trackedViews.get(view);
            // The pairing between a tracker and its own callback is not stored, so every callback
            // in the list is passed to each tracker's removeCallback.
            Iterator callbacksIter = this.callbacks.iterator();
            while (callbacksIter.hasNext()) {
                stepCounter = (lastStep + 29) % 128;
                tracker.removeCallback((WebViewCallback) callbacksIter.next());
            }
        }

        this.callbacks.clear();
        this.viewTracker = null;
        this.trackedViews.clear();
    }

    @Override
    public final void reportImpression(final JSONObject jsonObject, final Object view, final Object object) {
        stepCounter = (lastStep + 69) % 128;
        sendMessage(jsonObject, (WebView) view, (T) object);
        lastStep = (stepCounter + 123) % 128;
    }

    @Override
    public final String buildPayload(final Object o) {
        lastStep = (stepCounter + 55) % 128;
        return this.pageId;
    }

    @Override
    public final void reportError(final JSONObject jsonObject, final Object view, final Object object) {
        stepCounter = (lastStep + 49) % 128;
        sendEvent(jsonObject, (WebView) view, (T) object);
    }

    private EventHandlers.Callback currentDelegate() {
        lastStep = (stepCounter + 55) % 128;
        WebViewTracker tracker = this.viewTracker;
        if (tracker != null) {
            return tracker.getListener();
        }
        stepCounter = (lastStep + 49) % 128;
        return null;
    }

    /**
     * Builds a new callback bound to this bridge on each call. Its static fields are shared by all
     * callbacks this class creates, and the static accessors above are the route back into the
     * bridge.
     */
    private WebViewCallback createListener() {
        final WebViewBridge bridge = this;
        final WebViewCallback viewCallback = new WebViewCallback() {
            private static int callbackLast;
            private static long maskKey = -167814694088368444L;
            private static int callbackStep = 1;
            private static char key1 = '\u4f92';
            private static char key2 = '\ua78f';
            private static char key3 = '\u8026';
            private static char key0 = '\u6a5a';

            // Decodes an obfuscated string constant two characters at a time.
            private static String decryptBlocks(String s, int length) {
                char[] source = (char[]) (s != null ? s.toCharArray() : s);
                synchronized (PairCipherState.lock) {
                    char[] result = new char[source.length];
                    PairCipherState.index = 0;
                    char[] pair = new char[2];
                    while (true) {
                        int index = PairCipherState.index;
                        if (index >= source.length) {
                            return new String(result, 0, length);
                        }
                        pair[0] = source[index];
                        index++;
                        pair[1] = source[index];
                        int sum = 58224;
                        for (int round = 0; round < 16; round++) {
                            char second = pair[1];
                            char first = pair[0];
                            char decoded = (char) (second - (first + sum ^ (first << 4) + key0 ^ (first >>> 5) + key1));
                            pair[1] = decoded;
                            int mixed = decoded + sum ^ (decoded << 4) + key2;
                            pair[0] = (char) (first - ((decoded >>> 5) + key3 ^ mixed));
                            sum -= 40503;
                        }
                        int position = PairCipherState.index;
                        result[position] = pair[0];
                        result[position + 1] = pair[1];
                        PairCipherState.index = position + 2;
                    }
                }
            }

            // Decodes an obfuscated string constant; the first four characters hold the mask.
            private static String decryptMasked(String s, int seed) {
                char[] source = (char[]) (s != null ? s.toCharArray() : s);
                synchronized (StringCipher.lock) {
                    char[] buffer = StringCipher.prepare(maskKey, source, seed);
                    StringCipher.index = 4;
                    while (true) {
                        int index = StringCipher.index;
                        if (index >= buffer.length) {
                            return new String(buffer, 4, buffer.length - 4);
                        }
                        int offset = StringCipher.position = index - 4;
                        buffer[index] = (char) (int) (buffer[index] ^ buffer[index % 4] ^ offset * maskKey);
                        index++;
                        StringCipher.index = index;
                    }
                }
            }

            @Override
            public final void onPageReady(final WebView webView) {
                callbackLast = (callbackStep + 91) % 128;
                WebViewBridge.trackView(bridge, webView);
                callbackLast = (callbackStep + 93) % 128;
            }

            @Override
            public final void onMessage(final WebView webView, final String source, final String message) {
                final String action = message.substring(0, message.indexOf(63));
                final String params = message.substring(message.indexOf(63) + 1);
                if (action.equals(decryptBlocks("", Color.alpha(0) + 6).intern())) {
                    callbackStep = (callbackLast + 89) % 128;
                    WebViewBridge.trackView(bridge, webView);
                } else if (action.equals(decryptBlocks("", TextUtils.getCapsMode("", 0, 0) + 6).intern())) {
                    final JSONObject jsonObject = WebViewBridge.parseParams(params);
                    bridge.sendMessage(jsonObject, webView, bridge.createViewData(webView));
                } else if (action.equals(decryptMasked("", ImageFormat.getBitsPerPixel(0) + 1).intern())) {
                    final JSONObject jsonObject = WebViewBridge.parseParams(params);
                    bridge.reportClickDetail(jsonObject, webView, WebViewBridge.getViewState(bridge), bridge.createViewData(webView));
                } else if (action.equals(decryptMasked("", android.os.Process.myTid() >> 22).intern())) {
                    final JSONObject jsonObject = WebViewBridge.parseParams(params);
                    jsonObject.remove(ConstantKeys.removeKey);
                    bridge.reportOpen(jsonObject, webView, bridge.createViewData(webView));
                    callbackLast = (callbackStep + 103) % 128;
                } else if (!!action.equals(decryptMasked("", KeyEvent.keyCodeFromString("")).intern())) {
                    final JSONObject jsonObject = WebViewBridge.parseParams(params);
                    ErrorReporter.reportEvent(jsonObject.optString(decryptBlocks("", 3 - (ViewConfiguration.getScrollBarSize() >> 8)).intern()), jsonObject.optString(decryptBlocks("", 5 - (android.os.Process.myPid() >> 22)).intern()), jsonObject.optString(decryptBlocks("", (ViewConfiguration.getScrollBarSize() >> 8) + 6).intern()), jsonObject.optString(decryptBlocks("", 5 - TextUtils.getOffsetBefore("", 0)).intern()));
                }
            }

            // Builds the ready report from the URL, a source tag, the view's original URL and, for
            // redirects only, a true flag. A JSONException is logged, and the JSON, possibly only
            // partly filled, is still sent through reportReady.
            private void reportUrl(final WebView webView, final String url, final boolean redirect) {
                final JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(ConstantKeys.urlKey, url);
                    jsonObject.put(ConstantKeys.sourceKey, decryptBlocks("", 3 - Drawable.resolveOpacity(0, 0)).intern());
                    jsonObject.put(ConstantKeys.originalUrlKey, webView.getOriginalUrl());
                    if (redirect) {
                        callbackStep = (callbackLast + 89) % 128;
                        jsonObject.put(ConstantKeys.flagKey, true);
                        callbackStep = (callbackLast + 5) % 128;
                    }

                } catch (JSONException e) {
                    float scrollFactor = ViewConfiguration.getScrollFriction();
                    final String tag = decryptBlocks("", 15 + (scrollFactor > 0.0f ?  1 : scrollFactor == 0.0f ?  0 : -1)).intern();
                    final StringBuilder builder = new StringBuilder();
                    builder.append(decryptBlocks("", 27 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern()).append(e.getLocalizedMessage());
                    Logger.errorUnchecked(tag, builder.toString());
                }
                WebViewBridge.this.reportReady(jsonObject, webView, WebViewBridge.getViewState(bridge), bridge.createViewData(webView));
            }

            @Override
            public final void shouldHandle(final WebView webView, final String url, final boolean redirect) {
                callbackStep = (callbackLast + 29) % 128;
                if (WebViewBridge.isDebugMode(bridge)) {
                    callbackStep = (callbackLast + 87) % 128;
                    if (WebViewBridge.getAllowedUrls(bridge) != null && !WebViewBridge.getAllowedUrls(bridge).isEmpty()) {
                        Iterator iterator = WebViewBridge.getAllowedUrls(bridge).iterator();
                        callbackStep = (callbackLast + 99) % 128;
                        while (iterator.hasNext()) {
                            if (url.startsWith((String) iterator.next())) {
                                callbackStep = (callbackLast + 43) % 128;
                                reportUrl(webView, url, redirect);
                                return;
                            }
                        }
                    } else {
                        this.reportUrl(webView, url, redirect);
                    }
                }
            }

            @Override
            public final void onPayload(WebView webView, String url) {
                try {
                    final JSONObject jsonObject = new JSONObject();
                    jsonObject.put(ConstantKeys.eventKey, url);
                    jsonObject.put(ConstantKeys.typeKey, ConstantKeys.typeValue);
                    JSONObject payload = new JSONObject();
                    payload.put(ConstantKeys.payloadKey, jsonObject);
                    bridge.reportLoad(payload, webView, this, bridge.createViewData(webView));
                } catch (Exception e) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    final String tag = decryptBlocks("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15).intern();
                    float minVolume = AudioTrack.getMinVolume();
                    final String message = decryptMasked("", minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1).intern();
                    ErrorReporter.report(tag, message, e, false);
                    return;
                }
                callbackStep = (callbackLast + 23) % 128;
            }
        };
        lastStep = (stepCounter + 51) % 128;
        return viewCallback;
    }

    /**
     * Stores true only when the view has a window token; a null view leaves the JSON untouched,
     * and a JSON failure is swallowed.
     */
    private static void putWindowAttached(final JSONObject jsonObject, final WebView webView) {
        stepCounter = (lastStep + 107) % 128;
        if (webView != null) {
            lastStep = (stepCounter + 61) % 128;
            try {
                boolean attached = false;
                if (webView.getWindowToken() != null) {
                    lastStep = (stepCounter + 27) % 128;
                    attached = true;
                }
                jsonObject.put(ConstantKeys.windowAttachedKey, attached);
            } catch (JSONException ignored) {

            }
        }
    }

    /**
     * Only reached from processView when enabled is true, and only init sets that flag, so
     * urlMatcher has already been built by then.
     */
    private void onViewReady(final WebView webView) {
        lastStep = (stepCounter + 31) % 128;
        this.urlMatcher.attach(webView);
        stepCounter = (lastStep + 13) % 128;
    }

    /**
     * Removing removeKey first means the superclass error report never carries that key.
     */
    private void sendEvent(final JSONObject jsonObject, final WebView view, final T object) {
        stepCounter = (lastStep + 79) % 128;
        jsonObject.remove(ConstantKeys.removeKey);
        super.reportError(jsonObject, view, object);
        stepCounter = (lastStep + 95) % 128;
    }

    /**
     * Shared by reportImpression and the message branch in onMessage, so both paths add the
     * window-attached flag.
     */
    public final void sendMessage(final JSONObject jsonObject, final WebView view, final T object) {
        lastStep = (stepCounter + 123) % 128;
        putWindowAttached(jsonObject, view);
        super.reportImpression(jsonObject, view, object);
        stepCounter = (lastStep + 41) % 128;
    }

    // Decodes an obfuscated string constant with a position-dependent XOR mask.
    private static String decryptString(String s, int mask) {
        char[] source = (char[]) (s != null ? s.toCharArray() : s);
        synchronized(XorState.lock) {
            XorState.mask = mask;
            char[] result = new char[source.length];
            XorState.index = 0;

            while(XorState.index < source.length) {
                result[XorState.index] = (char)(source[XorState.index] ^ XorState.mask * XorState.index ^ decodeKey);
                ++XorState.index;
            }

            return new String(result);
        }
    }

    /**
     * URL-decodes the params with the charset named by the decoded constant and parses the result
     * as JSON. Empty decoded text, null input or any exception, for example decoded text that is
     * not a JSON object, yields an empty JSONObject, after the exception is logged.
     */
    private static JSONObject decodeParams(String paramsStr) {
        lastStep = (stepCounter + 99) % 128;
        try {
            final String decodedParam =
                    URLDecoder.decode(paramsStr, decryptString("", 18401 - TextUtils.getTrimmedLength("")).intern());
            if (!TextUtils.isEmpty(decodedParam)) {
                return new JSONObject(decodedParam);
            }
        } catch (Exception e) {
            Logger.errorAlways(decryptString("", 60493 + View.MeasureSpec.getSize(0)).intern(), decryptString("", 15414 + TextUtils.indexOf("", '0', 0, 0)).intern(), e);
        }
        stepCounter = (lastStep + 89) % 128;
        return new JSONObject();
    }

    public final void setPageId(final String pageId) {
        stepCounter = (lastStep + 97) % 128;
        this.pageId = pageId;
    }

    /**
     * Runs on every add, tracked layout change, page-ready callback and matching message. When
     * enabled, the view must already be in the map, because its tracker is dereferenced. Hooks are
     * attached only if the tracker is attached and WebViewHooks does not already report them, and
     * onViewReady runs on each pass where the tracker is attached.
     */
    private void processView(final WebView view) {
        WebViewTracker webViewTracker = this.trackedViews.get(view);
        if (enabled) {
            stepCounter = (lastStep + 67) % 128;
            if (webViewTracker.isAttached()) {
                if (!WebViewHooks.isChromeHooked(view)) {
                    stepCounter = (lastStep + 97) % 128;
                    webViewTracker.attachHooks();
                }
                onViewReady(view);
            }
        }
    }
}
