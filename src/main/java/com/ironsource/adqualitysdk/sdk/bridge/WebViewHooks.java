/*
 * Returns the WebViewClient and WebChromeClient set on a WebView and injects script into it
 * through loadUrl. On API 26 and up, when a settings flag is on and a one-time probe shows that
 * the WebView getter returns a set wrapper unchanged, the getters call the platform getter.
 * Otherwise they search the WebView's fields by reflection through HookEngine for a field whose
 * declared type is exactly the client class. A one-time probe in initHookSupport records in
 * HookState whether the client sits in a field of the WebView itself (primary) or one level inside
 * the object held there (secondary), and resolveHolder follows that path for later WebViews. Probe
 * flags and results live in static fields without locking, and decodeString builds message and URL
 * text from a shared character table.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.List;

public final class WebViewHooks {

    /**
     * Lookup path learned by initHookSupport for the chrome client; until the probe sets it,
     * needsHook is false and resolveHolder returns null.
     */
    private static HookState chromeHookState;
    /**
     * Results of testChromeSupport and testClientSupport; they hold meaning only after the
     * matching pending flag has been cleared.
     */
    private static boolean chromeHookSupported;
    private static boolean clientHookSupported;
    private static HookState clientHookState;
    /**
     * Each pending flag is cleared before its probe runs, so a probe that throws is never retried
     * and leaves the default result in place.
     */
    private static boolean chromeCheckPending;
    private static boolean clientCheckPending;
    private static boolean initPending;

    static {
        // initDefaults runs first, so the decoding table and mode flags are set before any
        // decodeString call.
        initDefaults();
        initPending = true;
        clientCheckPending = true;
        chromeCheckPending = true;
        clientHookSupported = false;
        chromeHookSupported = false;
        clientHookState = new HookState();
        chromeHookState = new HookState();
    }

    public static void loadScript(WebView webView, String script) {
        // Returns without loading for a null WebView or one with neither a handler nor a root
        // view; otherwise the script bytes are encoded by ByteEncoder and placed between two
        // decoded fragments to form the URL passed to loadUrl.
        if (webView == null || (webView.getHandler() == null && webView.getRootView() == null)) {
            return;
        }
        webView.loadUrl(decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 127, null, null, "").intern()
                + ByteEncoder.encode(script.getBytes())
                + decodeString(126 - TextUtils.lastIndexOf("", '0', 0, 0), null, null, "").intern());
    }

    /**
     * The lock covers only fetching the settings from the AdController singleton; callers use the
     * returned reader without it.
     */
    private static synchronized SettingsReader getSharedConfig() {
        return AdController.getInstance().getSettings();
    }

    public static boolean isChromeHooked(WebView webView) {
        return getWebViewClient(webView) instanceof WebViewClientWrapper;
    }

    /**
     * Runs the one-time probe before the search so clientHookState reflects the probed field
     * layout.
     */
    private static Holder<WebViewClient> resolveClientHolder(WebView webView) {
        initHookSupport(webView.getContext());
        return resolveHolder(webView, clientFilter(), clientHookState);
    }

    private static Holder<WebChromeClient> resolveChromeHolder(WebView webView) {
        initHookSupport(webView.getContext());
        return resolveHolder(webView, chromeFilter(), chromeHookState);
    }

    public static WebChromeClient getChromeClient(WebView webView) {
        // Calls the platform getter only when all three conditions hold; otherwise it falls back
        // to the field search, and throws a RuntimeException when that finds nothing, including
        // when the probe never located the client.
        if (Build.VERSION.SDK_INT >= 26 && getSharedConfig().isFeatureEnabled() && testChromeSupport(webView.getContext())) {
            return webView.getWebChromeClient();
        }
        Holder<WebChromeClient> resolveChromeHolder = resolveChromeHolder(webView);
        if (resolveChromeHolder != null) {
            return resolveChromeHolder.getValue();
        }
        throw new RuntimeException(decodeString(View.resolveSize(0, 0) + 127, null, null, "").intern());
    }

    /**
     * On the first call it builds a throwaway WebView, sets a proxy chrome client on it and checks
     * by identity whether the getter returns that same instance; a false result holds for every
     * later call.
     */
    private static boolean testChromeSupport(Context context) {
        if (chromeCheckPending) {
            chromeCheckPending = false;
            WebView webView = new WebView(context);
            ProxyWebChromeClient proxyWebChromeClient = new ProxyWebChromeClient(
                    null, new WebChromeClient() {});
            webView.setWebChromeClient(proxyWebChromeClient);
            chromeHookSupported = proxyWebChromeClient == webView.getWebChromeClient();
        }
        return chromeHookSupported;
    }

    public static WebViewClient getWebViewClient(WebView webView) {
        Holder<WebViewClient> resolveClientHolder;
        // Same choice as getChromeClient, but gated by the logging flag and by the client probe.
        if (Build.VERSION.SDK_INT < 26 || !getSharedConfig().isLoggingEnabled() || !testClientSupport(webView.getContext())) {
            resolveClientHolder = resolveClientHolder(webView);
            if (resolveClientHolder == null) {
                throw new RuntimeException(decodeString(127 - Color.green(0), null, null, "").intern());
            }
        } else {
            return webView.getWebViewClient();
        }
        return resolveClientHolder.getValue();
    }

    private static boolean testClientSupport(Context context) {
        if (clientCheckPending) {
            clientCheckPending = false;
            WebView webView = new WebView(context);
            WebViewClientWrapper webViewClientWrapper = new WebViewClientWrapper(
                    null, new WebViewClient() {});
            webView.setWebViewClient(webViewClientWrapper);
            clientHookSupported = webViewClientWrapper == webView.getWebViewClient();
        }
        return clientHookSupported;
    }

    /**
     * Sets known wrapper instances on a scratch WebView, then asks probeHolder where the field
     * search finds each one; the resulting states steer every later resolveHolder call. On failure
     * the error is reported, and any state not yet assigned keeps its no-hook default.
     */
    private static void initHookSupport(Context context) {
        if (initPending) {
            initPending = false;
            try {
                WebView webView = new WebView(context);
                WebViewClientWrapper webViewClientWrapper = new WebViewClientWrapper(
                        null, new WebViewClient() {});
                webView.setWebViewClient(webViewClientWrapper);
                ProxyWebChromeClient proxyWebChromeClient = new ProxyWebChromeClient(
                        null, new WebChromeClient() {});
                webView.setWebChromeClient(proxyWebChromeClient);
                clientHookState = probeHolder(webView, webViewClientWrapper, clientFilter());
                chromeHookState = probeHolder(webView, proxyWebChromeClient, chromeFilter());
            } catch (Throwable th) {
                String tag = decodeString(ExpandableListView.getPackedPositionGroup(0L) + 127, null, null, "").intern();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ErrorReporter.report(tag,
                        decodeString(128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), null, null, "").intern(),
                        th, false);
            }
        }
    }

    private static <T> Holder<T> resolveHolder(WebView webView, Fetcher hookFilter, HookState hookState) {
        try {
            // With no probed path the search is skipped and null is returned.
            if (hookState.needsHook()) {
                // Passes the allowed-url list and retry count from settings as the stop-class list
                // and depth of the field search.
                Holder<T> findWebHolder = findWebHolder(webView, hookFilter, getSharedConfig().getAllowedUrls(), getSharedConfig().getRetryCount());
                // Only the secondary layout searches inside the found value, and only when that
                // value is non-null and its class is not exactly the field's declared type;
                // otherwise the outer holder is returned.
                if (hookState.isSecondary() && findWebHolder != null) {
                    T value = findWebHolder.getValue();
                    // The field holds a wrapper of another type, so look one level deeper
                    if (value != null && !value.getClass().equals(findWebHolder.getField().getType())) {
                        return findHolder(value, hookFilter, getSharedConfig().getBlockedUrls(), getSharedConfig().getMaxAttempts());
                    }
                }
                return findWebHolder;
            }
        } catch (Throwable th) {
            ErrorReporter.report(decodeString(126 - ExpandableListView.getPackedPositionChild(0L), null, null, "").intern(),
                    decodeString(TextUtils.getOffsetAfter("", 0) + 127, null, null, "").intern(), th, false);
        }
        return null;
    }

    /**
     * Gives primary when the value found on the WebView is the very instance t, and secondary when
     * the search inside that value finds t; otherwise the state needs no hook. Comparison is by
     * identity, so an equal but different instance does not count.
     */
    private static <T> HookState probeHolder(WebView webView, T t, Fetcher hookFilter) {
        HookState hookState = new HookState();
        Holder findWebHolder = findWebHolder(webView, hookFilter, getSharedConfig().getAllowedUrls(), getSharedConfig().getRetryCount());
        if (findWebHolder != null) {
            Object value = findWebHolder.getValue();
            if (value == t) {
                hookState.setPrimary();
            } else {
                Holder findHolder = findHolder(value, hookFilter, getSharedConfig().getBlockedUrls(), getSharedConfig().getMaxAttempts());
                if (findHolder != null && findHolder.getValue() == t) {
                    hookState.setSecondary();
                }
            }
        }
        return hookState;
    }

    /**
     * Delegates to HookEngine's invoker with a field provider that prepares the engine and then
     * lists the subject class's fields through FieldReflector with stopClasses.
     */
    private static <T> Holder<T> createHolder(Object subject, Fetcher hookFilter, List<String> stopClasses, int depth) {
        return HookEngine.getInstance().getInvoker().hook(subject,
                hookFilter,
                new FieldProvider() {
                    @Override
                    public final Field[] getFields(Object subject) {
                        HookEngine.getInstance().prepare();
                        return FieldReflector.getFields(subject.getClass(), true, -1, stopClasses);
                    }
                },
                stopClasses,
                depth);
    }

    private static Fetcher clientFilter() {
        return new Fetcher() {
            @Override
            public final boolean accepts(Holder holder) {
                // Uses exact class equality, so a field declared as a WebViewClient subclass or as
                // Object is not accepted.
                return WebViewClient.class.equals(holder.getField().getType());
            }
        };
    }

    private static <T> Holder<T> findHolder(T subject, Fetcher hookFilter, List<String> stopClasses, int depth) {
        return createHolder(subject, hookFilter, stopClasses, depth);
    }

    /**
     * findHolder and findWebHolder both forward to createHolder unchanged and differ only in the
     * static type of the subject.
     */
    private static <T> Holder<T> findWebHolder(WebView webView, Fetcher hookFilter, List<String> stopClasses, int depth) {
        return createHolder(webView, hookFilter, stopClasses, depth);
    }

    private static Fetcher chromeFilter() {
        return new Fetcher() {
            @Override
            public final boolean accepts(Holder holder) {
                return WebChromeClient.class.equals(holder.getField().getType());
            }
        };
    }

    /**
     * Records where a probe found the client; both flags start false and can only be set, never
     * reset.
     */
    public static final class HookState {
        private boolean primary;
        private boolean secondary;

        private HookState() {
            this.primary = false;
            this.secondary = false;
        }

        private boolean isPrimary() {
            return this.primary;
        }

        public final void setPrimary() {
            this.primary = true;
        }

        public final boolean needsHook() {
            return isPrimary() || isSecondary();
        }

        public final boolean isSecondary() {
            return this.secondary;
        }

        public final void setSecondary() {
            this.secondary = true;
        }
    }

    /**
     * Inputs for decodeString: a character table, an offset subtracted from each char looked up,
     * and two flags that choose which input array is read.
     */
    private static char[] edgeChars;
    private static int availableSector;
    private static boolean secondary;
    private static boolean primary;

    /**
     * With secondary set, decodeString takes its byte-array branch.
     */
    public static void initDefaults() {
        primary = true;
        secondary = true;
        availableSector = 157;
        edgeChars = new char[]{};
    }

    // Maps each encoded unit, read back to front, through the shared character table
    private static String decodeString(int value, String s, int[] i, String str2) {
        try {
            byte[] bytes = str2 != null ? str2.getBytes("") : null;
            char[] sourceChars = s != null ? s.toCharArray() : null;
            char[] cArr;
            // The lock guards the shared DecodeState cursor and length that every decode writes.
            synchronized (DecodeState.lock) {
                char[] charArray = edgeChars;
                int offset = availableSector;
                if (secondary) {
                    cArr = new char[DecodeState.length = bytes.length];
                    DecodeState.cursor = 0;
                    while (DecodeState.cursor < DecodeState.length) {
                        // Output is built in reverse: position k takes input unit length-1-k,
                        // shifts it by value to index the table and subtracts offset; for three
                        // units, the first output char comes from the third unit.
                        cArr[DecodeState.cursor] = (char) (charArray[bytes[(DecodeState.length - 1) - DecodeState.cursor] + value] - offset);
                        DecodeState.cursor++;
                    }
                } else if (primary) {
                    cArr = new char[DecodeState.length = sourceChars.length];
                    DecodeState.cursor = 0;
                    while (DecodeState.cursor < DecodeState.length) {
                        cArr[DecodeState.cursor] = (char) (charArray[sourceChars[(DecodeState.length - 1) - DecodeState.cursor] - value] - offset);
                        DecodeState.cursor++;
                    }
                } else {
                    cArr = new char[DecodeState.length = i.length];
                    DecodeState.cursor = 0;
                    while (DecodeState.cursor < DecodeState.length) {
                        cArr[DecodeState.cursor] = (char) (charArray[i[(DecodeState.length - 1) - DecodeState.cursor] - value] - offset);
                        DecodeState.cursor++;
                    }
                }
                return new String(cArr);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
