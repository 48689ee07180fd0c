/*
 * Finds views of a configured class in the current activity and, for each one, either reports an
 * impression for the view itself or attaches an ActivityWebViewBridge to the WebViews inside it,
 * routing the bridge's callbacks into this reporter's report methods. Scans run on layout changes:
 * an attach listener registered with ViewRegistry puts one shared layout listener on attached
 * views, and each layout change calls scanView. scanView collects matches on a background task and
 * then processes them on the main thread or inline, depending on a config flag. ScanConfig holds
 * settings parsed from JSON and is read through static accessors. childScanners remembers handled
 * views, so later scans do not bridge the same WebView twice. The constructor registers the
 * listeners and stop removes them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * The report methods inherited from AbstractEventReporter receive both the direct impressions from
 * processView and every callback forwarded by the bridge adapter built in createListener.
 */
public final class WebViewScanner extends AbstractEventReporter {

    // Counters driven by the branch obfuscation.
    private static int opStateA = 0;
    private static int opStateB = 1;
    /**
     * Round keys read by decodeWithCipher. That method clones the array on each call, so
     * reordering the keys while decoding never changes this field.
     */
    private static int[] blockKey = {};
    /**
     * A single listener instance is shared by every tracked view. onDetach and stop must pass this
     * same reference to removeOnLayoutChangeListener, because removal matches by identity.
     */
    private View.OnLayoutChangeListener layoutListener;
    /**
     * Loaded lazily in scanView by Class.forName from the config's target name. If loading throws,
     * the field stays null and the next scan tries again. Once it is set, it is never reset, even
     * when configure installs a new target name.
     */
    private Class scanClass;
    /**
     * Holds the bridge created for each WebView so the bridge stays reachable while the WebView
     * lives. The weak keys let an otherwise unreachable WebView be collected together with its
     * entry.
     */
    private final Map<WebView, WebViewBridge> webViewTrackers = new WeakHashMap();
    /**
     * Optional extra gate applied by shouldScan. When it is null, every view passes that check.
     */
    private ViewFilter viewFilter;
    /**
     * Starts as an empty default ScanConfig and is replaced wholesale by configure.
     */
    private ScanConfig config = new ScanConfig();

    /**
     * Marks views that processView has already handled. The value stored is always this, so only
     * whether a key is present matters. Weak keys drop entries for views that have been collected.
     */
    private final Map<View, WebViewScanner> childScanners = new WeakHashMap();
    /**
     * Reusable buffer that the background scan clears and refills each time. It is copied before
     * being handed on, so a later scan clearing it cannot disturb views still being processed.
     */
    private final List<View> scannedViews = new ArrayList();
    /**
     * Records each view that currently carries layoutListener, so that stop can remove the
     * listener from all of them.
     */
    private final Map<View, View.OnLayoutChangeListener> layoutListeners = new WeakHashMap();
    /**
     * Kept so that stop can unregister exactly the instance that was added to ViewRegistry.
     */
    private AttachListener attachListener;

    /**
     * configure runs before installLayoutListener, so any scan the registered listeners trigger
     * reads the supplied settings rather than the empty default config.
     */
    public WebViewScanner(JSONObject config, ViewFilter viewFilter) throws UnsupportedEncodingException {
        configure(config, viewFilter);
        installLayoutListener();
    }

    /**
     * Static accessors like this one let the anonymous listeners and tasks below reach private
     * state. Each returns the live field itself, not a copy.
     */
    public static List getScannedViews(WebViewScanner webViewScanner) {
        opStateB = (opStateA + 113) % 128;
        List<View> list = webViewScanner.scannedViews;
        opStateA = (opStateB + 103) % 128;
        return list;
    }

    public static View.OnLayoutChangeListener getLayoutListener(WebViewScanner webViewScanner) {
        opStateB = (opStateA + 41) % 128;
        View.OnLayoutChangeListener onLayoutChangeListener = webViewScanner.layoutListener;
        opStateA = (opStateB + 27) % 128;
        if ((opStateB + 27) % 2 != 0) {
            int i = 45 / 0;
        }
        return onLayoutChangeListener;
    }

    public static Map getLayoutListeners(WebViewScanner webViewScanner) {
        opStateB = (opStateA + 83) % 128;
        Map map = webViewScanner.layoutListeners;
        if (opStateB % 2 == 0) {
            throw null;
        }
        return map;
    }

    public static Class getScanClass(WebViewScanner webViewScanner) {
        opStateB = (opStateA + 99) % 128;
        Class<?> cls = webViewScanner.scanClass;
        if (opStateB % 2 == 0) {
            throw null;
        }
        return cls;
    }

    public static ScanConfig getConfig(WebViewScanner webViewScanner) {
        opStateA = (opStateB + 93) % 128;
        ScanConfig scanConfig = webViewScanner.config;
        opStateB = (opStateA + 105) % 128;
        return scanConfig;
    }

    /**
     * Static entry point used by the background task in scanView. It delegates to
     * collectTargetViews, which picks between a subtree walk and a whole-activity walk.
     */
    public static void collectViews(Activity activity, View view, Class cls, boolean includeDescendants, List ids, List excludedClasses, List result) {
        opStateA = (opStateB + 3) % 128;
        collectTargetViews(activity, view, cls, includeDescendants, ids, excludedClasses, result);
        opStateB = (opStateA + 123) % 128;
    }

    /**
     * Static entry point used by the scan tasks to call the private scanAll on this scanner.
     */
    public static void scanViews(WebViewScanner webViewScanner, List list) {
        opStateB = (opStateA + 59) % 128;
        webViewScanner.scanAll(list);
        opStateB = (opStateA + 75) % 128;
    }

    private static String defaultName() {
        opStateA = (opStateB + 19) % 128;
        return null;
    }

    /**
     * Returns null for every target, since it only passes through the value of defaultName.
     */
    @Override
    public final String buildPayload(Object target) {
        opStateB = (opStateA + 45) % 128;
        String defaultName = defaultName();
        opStateB = (opStateA + 31) % 128;
        return defaultName;
    }

    /**
     * Decides whether processView acts on a view at all.
     */
    private boolean shouldScan(View view) {
        int i = opStateA;
        int i2 = i + 93;
        opStateB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        // With no filter installed, every view is accepted without checking packages.
        if (this.viewFilter == null) {
            i += 95;
            opStateB = i % 128;
            return true;
        }
        // Both tests must pass: the view's package must match the list from getExcludeClasses (an
        // empty list matches everything), and the filter must accept the view.
        return matchesPackage(view, ScanConfig.getExcludeClasses(this.config)) && this.viewFilter.accept(view);
    }

    /**
     * Adapter handed to each bridge. Every callback casts its id to WebView and its payload target
     * to Activity, then forwards to the matching inherited report method, so the bridge must
     * always pass those types.
     */
    private AdListener<WebView, Activity> createListener() {
        AdListener callback = new AdListener() {

            @Override
            public final void reportOpen(JSONObject payload, Object id, Object payloadTarget) {
                WebView webView = (WebView) id;
                Activity activity = (Activity) payloadTarget;
                WebViewScanner.this.reportOpen(payload, webView, activity);
            }

            @Override
            public final void reportImpression(JSONObject payload, Object id, Object payloadTarget) {
                WebView webView = (WebView) id;
                Activity activity = (Activity) payloadTarget;
                WebViewScanner.this.reportImpression(payload, webView, activity);
            }

            @Override
            public final void reportError(JSONObject payload, Object id, Object payloadTarget) {
                WebView webView = (WebView) id;
                Activity activity = (Activity) payloadTarget;
                WebViewScanner.this.reportError(payload, webView, activity);
            }

            @Override
            public final void reportClose(JSONObject payload, Object id, Object payloadTarget) {
                WebView webView = (WebView) id;
                Activity activity = (Activity) payloadTarget;
                WebViewScanner.this.reportClose(payload, webView, activity);
            }

            @Override
            public final void reportVisibility(JSONObject payload, Object id, Object payloadTarget) {
                WebView webView = (WebView) id;
                Activity activity = (Activity) payloadTarget;
                WebViewScanner.this.reportVisibility(payload, webView, activity);
            }

            @Override
            public final void reportClickDetail(JSONObject payload, Object id, Object extra, Object payloadTarget) {
                WebView webView = (WebView) id;
                Activity activity = (Activity) payloadTarget;
                WebViewScanner.this.reportClickDetail(payload, webView, extra, activity);
            }

            @Override
            public final void reportLoad(JSONObject payload, Object id, Object extra, Object payloadTarget) {
                WebView webView = (WebView) id;
                Activity activity = (Activity) payloadTarget;
                WebViewScanner.this.reportLoad(payload, webView, extra, activity);
            }

            @Override
            public final void reportReady(JSONObject payload, Object id, Object extra, Object payloadTarget) {
                WebView webView = (WebView) id;
                Activity activity = (Activity) payloadTarget;
                WebViewScanner.this.reportReady(payload, webView, extra, activity);
            }
        };
        opStateA = (opStateB + 17) % 128;
        return callback;
    }

    /**
     * Replaces the whole config, so fields missing from the new JSON fall back to ScanConfig
     * defaults and are not carried over. An already loaded scanClass is kept regardless of the new
     * target name.
     */
    public final void configure(JSONObject config, ViewFilter viewFilter) throws UnsupportedEncodingException {
        this.config = new ScanConfig(config);
        this.viewFilter = viewFilter;
        opStateB = (opStateA + 45) % 128;
    }

    /**
     * Builds the shared layout listener and the attach listener, then registers the attach
     * listener with ViewRegistry. From then on, every attached view gets layoutListener and is
     * recorded in layoutListeners.
     */
    private void installLayoutListener() {
        this.layoutListener = new View.OnLayoutChangeListener() {
            private static int listenerStateA = 1;
            private static int listenerStateB;
            private static long xorSeed = 3268119721275369670L;

            // Decodes an obfuscated string with a position-dependent XOR.
            private static String decodeXor(String s, int key) {
                // XorCipherState holds the key and index shared between calls, so the lock keeps
                // concurrent decodes from overwriting each other's position.
                char[] chars = s != null ? s.toCharArray() : null;
                synchronized (XorCipherState.lock) {
                    XorCipherState.key = key;
                    char[] out = new char[chars.length];
                    XorCipherState.index = 0;
                    while (true) {
                        int index = XorCipherState.index;
                        if (index >= chars.length) {
                            return new String(out);
                        }
                        // Each output char is the input char XORed with key times its position and
                        // with xorSeed, then truncated to 16 bits. Position 0 is therefore XORed
                        // only with the seed.
                        out[index] = (char) (int) (chars[index] ^ XorCipherState.key * index ^ xorSeed);
                        XorCipherState.index++;
                    }
                }
            }

            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int i9 = listenerStateA + 49;
                listenerStateB = i9 % 128;
                int i10 = i9 % 2;
                try {
                    if (i10 != 0) {
                        WebViewScanner.this.scanView(view);
                        throw null;
                    }
                    WebViewScanner.this.scanView(view);
                } catch (Throwable th) {
                    // A failing scan is reported through ErrorReporter and swallowed here, so the
                    // exception never propagates out of the view's layout callback.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ErrorReporter.report(decodeXor("",
                            19458 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(),
                            decodeXor("", 33377 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), th, false);
                    return;
                }
                int i11 = listenerStateA + 29;
                listenerStateB = i11 % 128;
                if (i11 % 2 != 0) {
                    int i12 = 68 / 0;
                }
            }
        };
        this.attachListener = new AttachListener() {

            @Override
            public final void onAttach(View view) {
                // The listener is added and recorded together, so the set of views that stop
                // detaches matches the set actually carrying the listener.
                view.addOnLayoutChangeListener(WebViewScanner.getLayoutListener(WebViewScanner.this));
                WebViewScanner.getLayoutListeners(WebViewScanner.this).put(view, WebViewScanner.getLayoutListener(WebViewScanner.this));
            }

            @Override
            public final void onDetach(View view) {
                // Detached views lose the listener and their record, so stop will not try to
                // detach them again.
                view.removeOnLayoutChangeListener(WebViewScanner.getLayoutListener(WebViewScanner.this));
                WebViewScanner.getLayoutListeners(WebViewScanner.this).remove(view);
            }
        };
        // Registration must come after both listener fields are assigned, because onAttach reads
        // layoutListener through getLayoutListener.
        ViewRegistry.getInstance().addListener(this.attachListener);
        opStateB = (opStateA + 15) % 128;
    }

    /**
     * Tears down scanning in a fixed order. First a final scan with a null root, which covers the
     * whole activity. Then the attach listener is unregistered so no new views pick up the
     * listener. Last, the listener is removed from every recorded view.
     */
    public final void stop() {
        scanView((View) null);
        ViewRegistry.getInstance().removeListener(this.attachListener);
        // The keys are copied into a HashSet before clear, so the loop below iterates a stable
        // snapshot rather than a weak map that has just been emptied.
        HashSet hashSet = new HashSet(this.layoutListeners.keySet());
        this.layoutListeners.clear();
        Iterator it = hashSet.iterator();
        opStateB = (opStateA + 55) % 128;
        while (it.hasNext()) {
            opStateB = (opStateA + 91) % 128;
            ((View) it.next()).removeOnLayoutChangeListener(this.layoutListener);
        }
        int i = opStateA + 19;
        opStateB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Starts one scan rooted at view, where null means the whole current activity. Class loading,
     * the activity check and the skip-class check run on the calling thread. Collection runs in a
     * background task, and processing either returns to the main thread or runs inline there.
     */
    public final void scanView(final View view) {
        opStateA = (opStateB + 109) % 128;
        try {
            // The target class is resolved only once and reused. A ClassNotFoundException thrown
            // here lands in the catch below, which logs the target name.
            if (this.scanClass == null) {
                this.scanClass = Class.forName(ScanConfig.getTargetName(this.config));
                opStateA = (opStateB + 119) % 128;
            }
            // Without a current activity there is nothing to walk, so the scan ends quietly.
            final Activity currentActivity = ActivityTracker.getInstance().getActivity();
            if (currentActivity == null) {
                return;
            }
            // The owning activity is looked up only when skip classes are configured. If that
            // activity's class name is on the list, nothing is scanned for this root.
            if (!ScanConfig.getSkipClasses(this.config).isEmpty()) {
                Activity activity = ViewTraversal.findActivity(view);
                if (activity != null && ScanConfig.getSkipClasses(this.config).contains(activity.getClass().getName())) {
                    return;
                }
            }
            TaskRunner.postToBackground(new BaseTask() {
                @Override
                public final void run() {
                    // scannedViews is shared by every posted task, so it is cleared first to drop
                    // the results of the previous scan.
                    WebViewScanner.getScannedViews(WebViewScanner.this).clear();
                    WebViewScanner.collectViews(currentActivity, view, WebViewScanner.getScanClass(WebViewScanner.this), ScanConfig.getKeepHidden(WebViewScanner.getConfig(WebViewScanner.this)), ScanConfig.getIgnoredIds(WebViewScanner.getConfig(WebViewScanner.this)), ScanConfig.getIncludeClasses(WebViewScanner.getConfig(WebViewScanner.this)), WebViewScanner.getScannedViews(WebViewScanner.this));
                    // The root is tested on its own against the same class, ignored ids and
                    // include classes, and is appended if it matches.
                    if (ViewTraversal.matchesView(view, WebViewScanner.getScanClass(WebViewScanner.this), null, ScanConfig.getIgnoredIds(WebViewScanner.getConfig(WebViewScanner.this)), ScanConfig.getIncludeClasses(WebViewScanner.getConfig(WebViewScanner.this)))) {
                        WebViewScanner.getScannedViews(WebViewScanner.this).add(view);
                    }
                    // The snapshot decouples processing from scannedViews, which the next
                    // background scan will clear.
                    final ArrayList views = new ArrayList(WebViewScanner.getScannedViews(WebViewScanner.this));
                    // When getReportOnce is true, processing is posted to the main thread.
                    // Otherwise it runs right here on the background task's thread.
                    if (ScanConfig.getReportOnce(WebViewScanner.getConfig(WebViewScanner.this))) {
                        TaskRunner.postToMain(new BaseTask() {
                            @Override
                            public final void run() {
                                WebViewScanner.scanViews(WebViewScanner.this, views);
                            }
                        });
                        return;
                    }
                    WebViewScanner.scanViews(WebViewScanner.this, views);
                }
            });
        } catch (Throwable th) {
            // Logs the failure with the configured target name and the exception message instead
            // of rethrowing, so a bad target name disables scanning without crashing the caller.
            Logger.logError(decodeWithCipher(new int[0], 14).intern(), decodeWithCipher(new int[0], 20).intern() + ScanConfig.getTargetName(this.config) + decodeWithCipher(new int[0], 3).intern() + th.getLocalizedMessage());
        }
    }

    // Decodes an obfuscated string with a 16-round Feistel block cipher.
    private static String decodeWithCipher(int[] iArr, int length) {
        // BlockCipherState holds shared halves and an index, so the lock serializes decodes. The
        // output buffer holds two chars per int, and the result is cut to the requested length.
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            char[] out = new char[iArr.length << 1];
            int[] keys = blockKey.clone();
            BlockCipherState.index = 0;
            while (true) {
                int i2 = BlockCipherState.index;
                if (i2 >= iArr.length) {
                    return new String(out, 0, length);
                }
                int i3 = iArr[i2];
                // Two ints form one 64-bit block. Each int is split into its high and low 16-bit
                // chars, and these are regrouped into a left half and a right half.
                char c = block[0] = (char) (i3 >> 16);
                char c1 = block[1] = (char) i3;
                char c2 = block[2] = (char) (iArr[i2 + 1] >> 16);
                i2++;
                char c3 = block[3] = (char) iArr[i2];
                BlockCipherState.left = (c << 16) + c1;
                BlockCipherState.right = (c2 << 16) + c3;
                // reverseKeys is applied to the cloned keys before the rounds and again after the
                // block at the end of the loop, so every block starts from the same key order.
                BlockCipherState.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // Each of the 16 rounds XORs the left half with the round key, passes it
                    // through roundFunction, XORs the result into the right half, and then swaps
                    // the halves.
                    int next = BlockCipherState.roundFunction(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                    int previousLeft = BlockCipherState.left;
                    BlockCipherState.left = next;
                    BlockCipherState.right = previousLeft;
                }
                int left = BlockCipherState.left;
                int right = BlockCipherState.right;
                // After the rounds, keys 16 and 17 are XORed into the halves, which are swapped
                // back before being split into four output chars.
                int newRight = left ^ keys[16];
                BlockCipherState.right = newRight;
                int newLeft = right ^ keys[17];
                BlockCipherState.left = newLeft;
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                BlockCipherState.reverseKeys(keys);
                int i7 = BlockCipherState.index;
                // Block index i2 covers ints i2 and i2+1 and writes out[2*i2] through out[2*i2+3].
                // For example, index 2 fills out[4] to out[7], and the index then advances by 2 to
                // the next pair.
                out[i7 << 1] = block[0];
                out[(i7 << 1) + 1] = block[1];
                out[(i7 << 1) + 2] = block[2];
                out[(i7 << 1) + 3] = block[3];
                BlockCipherState.index = i7 + 2;
            }
        }
    }

    /**
     * Runs processView over the snapshot list using the config held at call time, not the one that
     * was current when the scan was posted.
     */
    private void scanAll(List<View> views) {
        int i1 = opStateB + 51;
        opStateA = i1 % 128;
        int i = i1 % 2 != 0 ? 1 : 0;
        while (i < views.size()) {
            int i3 = opStateA + 117;
            opStateB = i3 % 128;
            if (i3 % 2 == 0) {
                processView(views.get(i), this.config);
                i += 20;
            } else {
                processView(views.get(i), this.config);
                i++;
            }
        }
    }

    /**
     * A non-null root limits collection to that view's subtree. A null root, as passed by stop,
     * walks the whole activity instead. The boolean comes from getKeepHidden, and the two lists
     * filter by id and class name.
     */
    private static <E extends View> void collectTargetViews(Activity activity, View view, Class<E> cls, boolean includeDescendants, List<Integer> ids, List<String> excludedClasses, List<E> result) {
        opStateA = (opStateB + 81) % 128;
        if (view != null) {
            opStateB = (opStateA + 75) % 128;
            ViewTraversal.collectViews(view, cls, false, includeDescendants, ids, excludedClasses, result);
            return;
        }
        ViewTraversal.collectActivityViews(activity, cls, includeDescendants, ids, excludedClasses, result);
    }

    /**
     * A null or empty package list matches every view. Otherwise the view's package name must
     * start with at least one shortened entry. Entries that shorten to an empty or null prefix are
     * skipped and never match.
     */
    private static boolean matchesPackage(View view, List<String> packages) {
        if (packages != null && !packages.isEmpty()) {
            opStateA = (opStateB + 93) % 128;
            String name = view.getClass().getPackage().getName();
            Iterator<String> it = packages.iterator();
            while (it.hasNext()) {
                opStateA = (opStateB + 115) % 128;
                // Shortening lets a deep entry match any class under its first three segments. An
                // entry with five segments is cut to three, while one with three or fewer is used
                // as given.
                String prefix = shortenPackage(it.next());
                if (!TextUtils.isEmpty(prefix) && name.startsWith(prefix)) {
                    opStateA = (opStateB + 25) % 128;
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns null for an empty input, and otherwise the input cut to its first three parts.
     * Splitting and rejoining use separators produced by decodeWithCipher.
     */
    private static String shortenPackage(String packageName) {
        opStateA = (opStateB + 115) % 128;
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        int[] iArr = {-573054140, 1511493788};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        List parts = Arrays.asList(packageName.split(decodeWithCipher(iArr, 4 - (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1)).intern()));
        // Inputs with three or fewer parts are returned unchanged, so no rejoin is needed.
        if (parts.size() <= 3) {
            opStateB = (opStateA + 83) % 128;
            if ((opStateA + 83) % 2 == 0) {
                throw null;
            }
            return packageName;
        }
        String join = TextUtils.join(decodeWithCipher(new int[0], 1 - KeyEvent.keyCodeFromString("")).intern(), parts.subList(0, 3));
        opStateB = (opStateA + 117) % 128;
        return join;
    }

    /**
     * Handles one collected view. In the skipCrossOrigin mode, the view itself gets an impression
     * report the first time it is seen. Otherwise, the WebViews inside it get bridges.
     */
    private void processView(View view, ScanConfig scanConfig) {
        int i = opStateB + 49;
        opStateA = i % 128;
        if (i % 2 != 0) {
            shouldScan(view);
            throw null;
        }
        if (shouldScan(view)) {
            // In this mode, no WebViews are searched for. The view is recorded and reported with
            // an empty payload on first sight, and reported again on later scans only when
            // getSkipWithinWebView is true.
            if (ScanConfig.getSkipCrossOrigin(scanConfig)) {
                int i2 = opStateB + 83;
                opStateA = i2 % 128;
                boolean alreadyTracked;
                if (i2 % 2 != 0) {
                    WebViewScanner existing = this.childScanners.get(view);
                    int i3 = 42 / 0;
                    alreadyTracked = existing != null;
                } else {
                    alreadyTracked = this.childScanners.get(view) != null;
                }
                if (!alreadyTracked) {
                    this.childScanners.put(view, this);
                    reportImpression(new JSONObject(), view, null);
                    int i3 = opStateB + 1;
                    opStateA = i3 % 128;
                    if (i3 % 2 != 0) {
                        throw null;
                    }
                    return;
                }
                if (ScanConfig.getSkipWithinWebView(scanConfig)) {
                    reportImpression(new JSONObject(), view, null);
                }
                return;
            }
            // WebViews below the view are collected with the same hidden-view flag, ignored ids
            // and include classes as the main scan. The view itself is added when it is a WebView.
            ArrayList<WebView> webViews = new ArrayList<>();
            ViewTraversal.collectViews(view, WebView.class, false, ScanConfig.getKeepHidden(scanConfig), ScanConfig.getIgnoredIds(scanConfig), ScanConfig.getIncludeClasses(scanConfig), webViews);
            if (view instanceof WebView) {
                int i2 = opStateB + 55;
                opStateA = i2 % 128;
                if (i2 % 2 != 0) {
                    webViews.add((WebView) view);
                    throw null;
                }
                webViews.add((WebView) view);
            }
            for (WebView webView : webViews) {
                // A bridge is attached only to WebViews not already in childScanners whose class
                // name starts with the configured prefix.
                if (this.childScanners.get(webView) == null && webView.getClass().getName().startsWith(ScanConfig.getClassPrefix(scanConfig))) {
                    ActivityWebViewBridge webViewTracker = new ActivityWebViewBridge();
                    this.webViewTrackers.put(webView, webViewTracker);
                    // The bridge is initialised with the scan tag, the excluded ids split on a
                    // decoded separator (or null when that string is empty), and the children,
                    // frames and root-filter flags.
                    webViewTracker.init(ScanConfig.getScanTag(scanConfig), TextUtils.isEmpty(ScanConfig.getExcludedIds(scanConfig)) ? null : Arrays.asList(ScanConfig.getExcludedIds(scanConfig).split(decodeWithCipher(new int[0], 1 - View.combineMeasuredStates(0, 0)).intern())), ScanConfig.getScanChildren(scanConfig), ScanConfig.getScanFrames(scanConfig), ScanConfig.hasRootFilterOf(scanConfig));
                    webViewTracker.setDelegate(createListener());
                    webViewTracker.addWebView(webView);
                    // The page id is the WebView's hash code in hex, so a hash code of 255 becomes
                    // "ff".
                    webViewTracker.setPageId(Integer.toHexString(webView.hashCode()));
                    // Recording the WebView only after the bridge is fully set up means later
                    // layout-triggered scans skip it instead of creating a second bridge.
                    this.childScanners.put(webView, this);
                }
            }
        }
    }

    /**
     * Holds scan settings parsed once from JSON. Values are written through private chained
     * setters during construction and read through static getters. Both constructors start every
     * list empty, and list setters ignore null, so list getters never return null.
     */
    public static final class ScanConfig {

        // Counters driven by the branch obfuscation.
        private static int stateA = 1;
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private static int stateB;
        private static int seedInt = 1435785751;
        private static long seedLong = 0L;
        private static int offset = 19;
        private static char[] charTable = {};
        private static char seedChar = '\0';

        /**
         * Read through getReportOnce and defaults to true when its key is absent. When true,
         * scanView posts processing to the main thread.
         */
        private boolean reportOnce;
        private boolean scanChildren;
        /**
         * Passed both to the target-class collection and to the WebView collection inside
         * processView.
         */
        private boolean keepHidden;
        /**
         * When true, processView reports impressions for views directly instead of bridging the
         * WebViews inside them.
         */
        private boolean skipCrossOrigin;
        private boolean skipWithinWebView;
        private boolean hasRootFilter;
        /**
         * Stored as one string and split into a list only in processView, where an empty value
         * becomes null.
         */
        private String excludedIds;
        private boolean scanFrames;
        /**
         * Prefix that a WebView's class name must start with before a bridge is attached to it.
         */
        private String classPrefix;
        private String scanTag;
        /**
         * Fully qualified name that scanView loads with Class.forName to decide which views are
         * collected.
         */
        private String targetName;
        private List<Integer> ignoredIds;
        /**
         * Activity class names whose views scanView never scans.
         */
        private List<String> skipClasses;
        private List<String> includeClasses;
        private List<String> excludeClasses;

        /**
         * Defaults used before configure runs: null strings, false flags, and empty, non-null
         * lists.
         */
        public ScanConfig() {
            this.ignoredIds = new ArrayList();
            this.skipClasses = new ArrayList();
            this.includeClasses = new ArrayList();
            this.excludeClasses = new ArrayList();
        }

        private ScanConfig setTargetName(String targetName) {
            stateB = (stateA + 41) % 128;
            this.targetName = targetName;
            int i = stateB + 37;
            stateA = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return this;
        }

        private ScanConfig setScanTag(String scanTag) {
            int i = stateA;
            this.scanTag = scanTag;
            int i2 = i + 111;
            stateB = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return this;
        }

        private ScanConfig setScanFrames(boolean scanFrames) {
            int i = stateB + 13;
            int i2 = i % 128;
            stateA = i2;
            if (i % 2 == 0) {
                this.scanFrames = scanFrames;
                throw null;
            }
            this.scanFrames = scanFrames;
            i2 += 39;
            stateB = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return this;
        }

        private ScanConfig setExcludedIds(String excludedIds) {
            int i = stateB + 69;
            stateA = i % 128;
            if (i % 2 == 0) {
                this.excludedIds = excludedIds;
                throw null;
            }
            this.excludedIds = excludedIds;
            return this;
        }

        private ScanConfig setSkipCrossOrigin(boolean skipCrossOrigin) {
            int i = stateB;
            this.skipCrossOrigin = skipCrossOrigin;
            int i2 = i + 73;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return this;
        }

        private ScanConfig setSkipWithinWebView(boolean skipWithinWebView) {
            int i = stateA = (stateB + 115) % 128;
            this.skipWithinWebView = skipWithinWebView;
            stateB = (i + 117) % 128;
            return this;
        }

        private ScanConfig setKeepHidden(boolean keepHidden) {
            int i = stateA;
            this.keepHidden = keepHidden;
            int i2 = i + 1;
            stateB = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return this;
        }

        private ScanConfig setScanChildren(boolean scanChildren) {
            int i = stateA;
            this.scanChildren = scanChildren;
            stateB = (i + 51) % 128;
            return this;
        }

        private ScanConfig setHasRootFilter(boolean hasRootFilter) {
            int i = stateB + 111;
            stateA = i % 128;
            if (i % 2 == 0) {
                this.hasRootFilter = hasRootFilter;
                throw null;
            }
            this.hasRootFilter = hasRootFilter;
            return this;
        }

        private ScanConfig setReportOnce(boolean reportOnce) {
            int i = stateA;
            this.reportOnce = reportOnce;
            stateB = (i + 123) % 128;
            return this;
        }

        private ScanConfig setClassPrefix(String classPrefix) {
            int i = stateB = (stateA + 67) % 128;
            this.classPrefix = classPrefix;
            stateA = (i + 31) % 128;
            return this;
        }

        /**
         * A null list leaves the existing empty list in place. The other list setters below follow
         * the same rule.
         */
        private ScanConfig setIgnoredIds(List<Integer> ignoredIds) {
            int i = stateB;
            stateA = (i + 85) % 128;
            if (ignoredIds != null) {
                i += 27;
                int i2 = stateA = i % 128;
                this.ignoredIds = ignoredIds;
                stateB = (i2 + 121) % 128;
            }
            return this;
        }

        private ScanConfig setSkipClasses(List<String> skipClasses) {
            int i = (stateA + 27) % 128;
            stateB = i;
            if (skipClasses != null) {
                i += 117;
                stateA = i % 128;
                if (i % 2 == 0) {
                    this.skipClasses = skipClasses;
                    int i2 = 77 / 0;
                } else {
                    this.skipClasses = skipClasses;
                }
            }
            return this;
        }

        private ScanConfig setIncludeClasses(List<String> includeClasses) {
            int i = (stateA + 107) % 128;
            stateB = i;
            if (includeClasses != null) {
                i += 105;
                int i2 = stateA = i % 128;
                this.includeClasses = includeClasses;
                stateB = (i2 + 109) % 128;
            }
            return this;
        }

        private ScanConfig setExcludeClasses(List<String> excludeClasses) {
            if (excludeClasses != null) {
                stateB = (stateA + 85) % 128;
                this.excludeClasses = excludeClasses;
            }
            stateB = (stateA + 57) % 128;
            return this;
        }

        /**
         * Each key is read with optString or optBoolean, so a missing key yields an empty string
         * or false. The exceptions are scanChildren and reportOnce, whose reads default to true.
         * Missing arrays are passed through JsonUtils.arrayToList, and a null result is ignored by
         * the list setters.
         */
        public ScanConfig(JSONObject config) throws UnsupportedEncodingException {
            this.ignoredIds = new ArrayList();
            this.skipClasses = new ArrayList();
            this.includeClasses = new ArrayList();
            this.excludeClasses = new ArrayList();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            setTargetName(config.optString(decodeWithOffset((packedPositionForGroup < 0 ? -1 : packedPositionForGroup == 0 ? 0 : 1) + 127, null, null, "").intern()));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            setClassPrefix(config.optString(decodeWithOffset(TextUtils.getTrimmedLength("") + 127, null, null, "").intern()));
            setScanTag(config.optString(decodeWithOffset(128 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), null, null, "").intern()));
            setScanFrames(config.optBoolean(decodeWithKey((char) (1241 - Color.alpha(0)), Color.alpha(0), "\0\0\0\0", "", "").intern()));
            config.optBoolean(decodeWithOffset(TextUtils.indexOf("", '0', 0) + 128, null, null, "").intern());
            char resolveOpacity = (char) Drawable.resolveOpacity(0, 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            setExcludedIds(config.optString(decodeWithKey(resolveOpacity, (zoomControlsTimeout < 0 ? -1 : zoomControlsTimeout == 0 ? 0 : 1) + 1686706669, "\0\0\0\0", "", "").intern()));
            setSkipCrossOrigin(config.optBoolean(decodeWithKey((char) View.getDefaultSize(0, 0), View.resolveSizeAndState(0, 0, 0), "\0\0\0\0", "", "").intern()));
            char gidChar = (char) (android.os.Process.getGidForName("") + 15139);
            float minVolume = AudioTrack.getMinVolume();
            setSkipWithinWebView(config.optBoolean(decodeWithKey(gidChar, minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1), "\0\0\0\0", "", "").intern()));
            setKeepHidden(config.optBoolean(decodeWithOffset(MotionEvent.axisFromString("") + 128, null, null, "").intern()));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            float length = PointF.length(0.0f, 0.0f);
            setScanChildren(config.optBoolean(decodeWithKey((char) ((currentThreadTimeMillis < -1 ? -1 : currentThreadTimeMillis == -1 ? 0 : 1) + 37549), -491728205 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)), "\0\0\0\0", "", "").intern(), true));
            setHasRootFilter(config.optBoolean(decodeWithOffset((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127, null, null, "").intern()));
            setReportOnce(config.optBoolean(decodeWithOffset(TextUtils.getTrimmedLength("") + 127, null, null, "").intern(), true));
            setIgnoredIds(JsonUtils.arrayToList(config.optJSONArray(decodeWithOffset(View.getDefaultSize(0, 0) + 127, null, null, "").intern())));
            long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
            setSkipClasses(JsonUtils.arrayToList(config.optJSONArray(decodeWithKey((char) (60480 - (zoomControlsTimeout2 < 0 ? -1 : zoomControlsTimeout2 == 0 ? 0 : 1)), TextUtils.getCapsMode("", 0, 0), "\0\0\0\0", "", "").intern())));
            setIncludeClasses(JsonUtils.arrayToList(config.optJSONArray(decodeWithOffset(127 - TextUtils.getOffsetBefore("", 0), null, null, "").intern())));
            setExcludeClasses(JsonUtils.arrayToList(config.optJSONArray(decodeWithKey((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 25347), View.resolveSize(0, 0) + 1015645725, "\0\0\0\0", "", "").intern())));
        }

        /**
         * The getters are static and take the instance, which lets the anonymous classes and
         * WebViewScanner read the private fields directly.
         */
        public static String getTargetName(ScanConfig scanConfig) {
            int i = stateA + 55;
            int i2 = i % 128;
            stateB = i2;
            int i3 = i % 2;
            String targetName = scanConfig.targetName;
            if (i3 != 0) {
                throw null;
            }
            i2 += 91;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return targetName;
        }

        public static String getClassPrefix(ScanConfig scanConfig) {
            int i = stateB = (stateA + 75) % 128;
            String classPrefix = scanConfig.classPrefix;
            int i2 = i + 77;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return classPrefix;
        }

        public static String getScanTag(ScanConfig scanConfig) {
            int i = stateB = (stateA + 89) % 128;
            String scanTag = scanConfig.scanTag;
            int i2 = i + 37;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return scanTag;
        }

        public static boolean getScanFrames(ScanConfig scanConfig) {
            int i = stateB + 17;
            stateA = i % 128;
            int i2 = i % 2;
            boolean scanFrames = scanConfig.scanFrames;
            if (i2 == 0) {
                throw null;
            }
            return scanFrames;
        }

        public static String getExcludedIds(ScanConfig scanConfig) {
            int i = stateB + 17;
            stateA = i % 128;
            int i2 = i % 2;
            String excludedIds = scanConfig.excludedIds;
            if (i2 == 0) {
                throw null;
            }
            return excludedIds;
        }

        public static boolean getSkipCrossOrigin(ScanConfig scanConfig) {
            int i = stateA + 9;
            stateB = i % 128;
            int i2 = i % 2;
            boolean skipCrossOrigin = scanConfig.skipCrossOrigin;
            if (i2 != 0) {
                int i3 = 97 / 0;
            }
            return skipCrossOrigin;
        }

        public static boolean getSkipWithinWebView(ScanConfig scanConfig) {
            int i = stateB + 111;
            int i2 = i % 128;
            stateA = i2;
            int i3 = i % 2;
            boolean skipWithinWebView = scanConfig.skipWithinWebView;
            if (i3 == 0) {
                int i4 = 93 / 0;
            }
            i2 += 85;
            stateB = i2 % 128;
            return skipWithinWebView;
        }

        public static boolean getKeepHidden(ScanConfig scanConfig) {
            int i = stateA;
            int i2 = i + 117;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            boolean keepHidden = scanConfig.keepHidden;
            if (i3 != 0) {
                throw null;
            }
            i += 117;
            stateB = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return keepHidden;
        }

        public static boolean getScanChildren(ScanConfig scanConfig) {
            int i = stateB + 15;
            stateA = i % 128;
            int i2 = i % 2;
            boolean scanChildren = scanConfig.scanChildren;
            if (i2 == 0) {
                int i3 = 51 / 0;
            }
            return scanChildren;
        }

        public static boolean hasRootFilterOf(ScanConfig scanConfig) {
            int i = stateB = (stateA + 117) % 128;
            boolean hasRootFilter = scanConfig.hasRootFilter;
            int i2 = i + 107;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return hasRootFilter;
        }

        public static boolean getReportOnce(ScanConfig scanConfig) {
            int i = stateA = (stateB + 119) % 128;
            boolean reportOnce = scanConfig.reportOnce;
            int i2 = i + 83;
            stateB = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return reportOnce;
        }

        public static List getIgnoredIds(ScanConfig scanConfig) {
            int i = stateB = (stateA + 83) % 128;
            List ignoredIds = scanConfig.ignoredIds;
            stateA = (i + 27) % 128;
            return ignoredIds;
        }

        public static List getSkipClasses(ScanConfig scanConfig) {
            int i = stateA;
            stateB = (stateA + 111) % 128;
            List skipClasses = scanConfig.skipClasses;
            stateB = (i + 49) % 128;
            return skipClasses;
        }

        public static List getIncludeClasses(ScanConfig scanConfig) {
            int i = stateA;
            int i2 = i + 95;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            List includeClasses = scanConfig.includeClasses;
            if (i3 != 0) {
                throw null;
            }
            i += 101;
            stateB = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return includeClasses;
        }

        public static List getExcludeClasses(ScanConfig scanConfig) {
            int i = stateA;
            int i2 = i + 61;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            List excludeClasses = scanConfig.excludeClasses;
            if (i3 != 0) {
                throw null;
            }
            i += 57;
            stateB = i % 128;
            return excludeClasses;
        }

        // Decodes an obfuscated string with a keyed linear-congruential stream.
        private static String decodeWithKey(char c, int i, String str, String str2, String str3) {
            // Inputs are copied into char arrays first, and the arrays are cloned under the lock,
            // so each call mutates only its own working state.
            char[] keyChars = str3 != null ? str3.toCharArray() : null;
            char[] dataChars = str2 != null ? str2.toCharArray() : null;
            char[] seedChars = str != null ? str.toCharArray() : null;
            synchronized (MultiplyCarryState.lock) {
                char[] cArr3 = keyChars.clone();
                char[] cArr4 = seedChars.clone();
                // The first key char is XORed with c and the third seed char is shifted by i, so
                // the same data decodes differently for each (c, i) pair.
                cArr3[0] = (char) (c ^ cArr3[0]);
                cArr4[2] += (char) i;
                int length = dataChars.length;
                char[] cArr5 = new char[length];
                MultiplyCarryState.index = 0;
                while (true) {
                    int i2 = MultiplyCarryState.index;
                    if (i2 >= length) {
                        return new String(cArr5);
                    }
                    int i3 = (i2 + 2) % 4;
                    int i4 = (i2 + 3) % 4;
                    // Multiply-with-carry step: the new value is key char times 32718 plus the
                    // carry, modulo 65535. For example, key 2 with carry 10 gives 65446, and 65446
                    // divided by 65535 leaves a carry of 0.
                    int i5 = cArr3[i2 % 4] * 32718;
                    char c1 = cArr4[i3];
                    char c2 = (char) ((i5 + c1) % 65535);
                    MultiplyCarryState.value = c2;
                    cArr4[i4] = (char) ((cArr3[i4] * 32718 + c1) / 65535);
                    cArr3[i4] = c2;
                    int i6 = MultiplyCarryState.index;
                    // Each output char is the stream value XORed with the data char at the same
                    // position and with the three seed fields.
                    cArr5[i6] = (char) (int) (c2 ^ dataChars[i6] ^ seedLong ^ seedInt ^ seedChar);
                    MultiplyCarryState.index = i6 + 1;
                }
            }
        }

        // Decodes an obfuscated string by reversed lookup in the character table.
        private static String decodeWithOffset(int i, String str, int[] iArr, String str2) throws UnsupportedEncodingException {
            // Selects one of three inputs by the useBytes and useChars flags. Each branch walks
            // its input from the end, so output position 0 comes from the last input element. That
            // element indexes charTable shifted by i, and offset is subtracted from the result.
            byte[] bytes = str2 != null ? str2.getBytes("") : null;
            char[] cArr = str != null ? str.toCharArray() : null;
            String result;
            synchronized (ReverseTableState.lock) {
                char[] cArr2 = charTable;
                int i3 = offset;
                if (useBytes) {
                    char[] cArr5 = new char[ReverseTableState.length = bytes.length];
                    ReverseTableState.index = 0;
                    while (ReverseTableState.index < ReverseTableState.length) {
                        int i4 = ReverseTableState.index;
                        int i5 = ReverseTableState.length - 1;
                        int i6 = ReverseTableState.index;
                        // In the byte branch, i is added to the table index, while the char and
                        // int branches subtract it. For a three-byte input, output[0] uses
                        // bytes[2] and output[2] uses bytes[0].
                        cArr5[i4] = (char) (cArr2[bytes[i5 - i6] + i] - i3);
                        ReverseTableState.index = i6 + 1;
                    }
                    return new String(cArr5);
                }
                if (useChars) {
                    char[] cArr3 = new char[ReverseTableState.length = cArr.length];
                    ReverseTableState.index = 0;
                    while (ReverseTableState.index < ReverseTableState.length) {
                        int i4 = ReverseTableState.index;
                        int i5 = ReverseTableState.length - 1;
                        int i6 = ReverseTableState.index;
                        cArr3[i4] = (char) (cArr2[cArr[i5 - i6] - i] - i3);
                        ReverseTableState.index = i6 + 1;
                    }
                    return new String(cArr3);
                }
                char[] cArr4 = new char[ReverseTableState.length = iArr.length];
                ReverseTableState.index = 0;
                while (ReverseTableState.index < ReverseTableState.length) {
                    int i4 = ReverseTableState.index;
                    int i5 = ReverseTableState.length - 1;
                    int i6 = ReverseTableState.index;
                    cArr4[i4] = (char) (cArr2[iArr[i5 - i6] - i] - i3);
                    ReverseTableState.index = i6 + 1;
                }
                result = new String(cArr4);
            }
            return result;
        }
    }
}
