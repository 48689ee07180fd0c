/*
 * Watches containers that the view registry reports as attached and registers the first descendant
 * whose class matches a class named in JSON config. Construction reads the config, resolves that
 * class and, only if it loads, adds this object as a registry listener. On attach, a depth-first
 * search registers a matching child once, keyed by its hash code. If no match exists yet, a layout
 * listener goes on the first child whose class name starts with the configured prefix, and the
 * search is retried on each layout change until it succeeds. On detach, the container is
 * unregistered if its match had been tracked. WebViews inside a container can also be collected by
 * id prefix, skipping configured exclusions.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * One instance serves as the attach listener, the layout listener and its own WebView-to-View
 * mapping, so the fields below are shared by all of those callbacks.
 */
public final class WebViewContainerTracker extends AbstractViewTracker implements View.OnLayoutChangeListener, AttachListener, ViewPairing<WebView, View> {

    /**
     * Set only when the configured class name loads in configure; if it does not load, this stays
     * null because nothing else assigns it.
     */
    private Class targetClass;
    /**
     * Keys are the views already passed to registerView; the value is always TRUE and only
     * presence matters. Weak keys let a discarded view drop out without an explicit removal.
     */
    private WeakHashMap<View, Boolean> trackedViews = new WeakHashMap<>();
    /**
     * A default holder that configure replaces with the one parsed from JSON.
     */
    private TrackerConfig config = new TrackerConfig();

    /**
     * Passes null to the base and then runs configure, so building an instance may already
     * register it with the view registry.
     */
    public WebViewContainerTracker(JSONObject json) {
        super(null);
        configure(json);
    }

    /**
     * Treats the container as a View and appends each WebView found under it to the caller's list.
     */
    @Override
    public final void collectWebViews(Object container, List webViews) {
        int step = offset + 37;
        cursor = step % 128;
        int parity = step % 2;
        findWebViews((View) container, webViews);
        if (parity == 0) {
            int trap = 98 / 0;
        }
    }

    /**
     * Each call returns a fresh ActivityWebViewBridge; no state is kept about earlier results.
     */
    @Override
    public final WebViewBridge createInfo() {
        ActivityWebViewBridge info = new ActivityWebViewBridge();
        offset = (cursor + 71) % 128;
        return info;
    }

    /**
     * Undoes register: clears the base listener and removes this object from the shared registry
     * so no more attach or detach callbacks arrive.
     */
    public final void unregister() {
        int step = cursor + 25;
        offset = step % 128;
        if (step % 2 != 0) {
            setListener(null);
            ViewRegistry.getInstance().removeListener(this);
            throw null;
        }
        setListener(null);
        ViewRegistry.getInstance().removeListener(this);
        int next = cursor + 61;
        offset = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public final class TrackerConfig extends TrackerConfigBase {
        // Counters driving the inserted parity checks below.
        private static int configCursor = 1;
        private static int configOffset;
        // Keys for the string decoders.
        private static char key0 = '\uebb3';
        private static char key3 = '\ud499';
        private static char key1 = '\ud87c';
        private static char key2 = '\uc977';
        private static long key = -3488664338724007955L;
        private String idPrefix;
        private String classNamePrefix;
        private String className;

        public TrackerConfig () {
        }

        /**
         * Missing keys fall back to the org.json defaults: optString gives an empty string and
         * optBoolean gives false, except where a default is passed explicitly. Debug and logging
         * are always forced off.
         */
        public TrackerConfig(final JSONObject webViewTrackerCfg) {
            setIdPrefix(webViewTrackerCfg.optString(decodeKeyed("",
                    -TextUtils.lastIndexOf("", '0', 0, 0)).intern()));
            setClassName(webViewTrackerCfg.optString(decodeBlock("",
                    (android.os.Process.myTid() >> 22) + 13).intern()));
            setClassNamePrefix(webViewTrackerCfg.optString(decodeBlock("",
                    16 - Drawable.resolveOpacity(0, 0)).intern()));
            setTag(webViewTrackerCfg.optString(decodeBlock("",
                    9 - MotionEvent.axisFromString("")).intern()));
            setDebug(false);
            // Enabled when any of three options is set: a non-empty string or either of two
            // booleans.
            setEnabled(!TextUtils.isEmpty(webViewTrackerCfg.optString(decodeBlock("",
                    MotionEvent.axisFromString("") + 11).intern()))
                    || webViewTrackerCfg.optBoolean(decodeBlock("",
                    16 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())
                    || webViewTrackerCfg.optBoolean(decodeKeyed("",
                    (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern()));
            setStrict(webViewTrackerCfg.optBoolean(decodeBlock("",
                    (KeyEvent.getMaxKeyCode() >> 16) + 16).intern()));
            setIncludeHidden(webViewTrackerCfg.optBoolean(decodeBlock("",
                    9 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Keys stay null when the option is empty; otherwise the string is split on a
            // separator, so a value with no separator becomes a one-element list.
            setKeys(TextUtils.isEmpty(webViewTrackerCfg.optString(decodeKeyed("",
                    currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1).intern())) ? null
                    : Arrays.asList(webViewTrackerCfg.optString(decodeKeyed("",
                    -(byte) KeyEvent.getModifierMetaStateMask()).intern())
                    .split(decodeBlock("", 1 - View.combineMeasuredStates(0, 0)).intern())));
            // The only option read with an explicit default, so recursion is on unless the JSON
            // sets it to false.
            setRecursive(webViewTrackerCfg.optBoolean(decodeKeyed("",
                    1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), true));
            setLogging(false);
            setDelayed(webViewTrackerCfg.optBoolean(decodeBlock("",
                    TextUtils.indexOf("", "", 0, 0) + 17).intern()));
            setPersistent(webViewTrackerCfg.optBoolean(decodeBlock("",
                    8 - TextUtils.indexOf("", '0')).intern()));
            // The exclusion list comes from an optional JSON array, and findWebViews later passes
            // it to the traversal.
            setExclusions(JsonUtils.arrayToList(webViewTrackerCfg.optJSONArray(decodeKeyed("",
                    -MotionEvent.axisFromString("")).intern())));
        }

        /**
         * This setter and the two below store one string each and return this so calls can be
         * chained.
         */
        private TrackerConfig setClassNamePrefix(final String classNamePrefix) {
            int step = configCursor + 51;
            int next = step % 128;
            configOffset = next;
            if (step % 2 != 0) {
                this.classNamePrefix = classNamePrefix;
                throw null;
            }
            this.classNamePrefix = classNamePrefix;
            next += 69;
            configCursor = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return this;
        }

        private TrackerConfig setClassName(final String className) {
            int step = configOffset = (configCursor + 51) % 128;
            this.className = className;
            int next = step + 67;
            configCursor = next % 128;
            if (next % 2 == 0) {
                int trap = 59 / 0;
            }
            return this;
        }


        private TrackerConfig setIdPrefix(final String idPrefix) {
            int step = configCursor = (configOffset + 37) % 128;
            this.idPrefix = idPrefix;
            int next = step + 5;
            configOffset = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return this;
        }

        /**
         * These static accessors take the instance explicitly and return its field unchanged,
         * including empty strings from absent options.
         */
        public static String getClassNamePrefix(final TrackerConfig trackerConfig) {
            int base = configOffset;
            configCursor = (base + 115) % 128;
            String classNamePrefix = trackerConfig.classNamePrefix;
            configCursor = (base + 121) % 128;
            return classNamePrefix;
        }

        public static String getClassName(TrackerConfig trackerConfig) {
            int base = configCursor;
            int step = base + 79;
            configOffset = step % 128;
            int parity = step % 2;
            String className = trackerConfig.className;
            if (parity != 0) {
                throw null;
            }
            base += 77;
            configOffset = base % 128;
            return className;
        }

        public static String getIdPrefix(final TrackerConfig trackerConfig) {
            int base = configOffset;
            configCursor = (base + 79) % 128;
            String idPrefix = trackerConfig.idPrefix;
            int next = base + 103;
            configCursor = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return idPrefix;

        }

        // Decodes an obfuscated string constant.
        private static String decodeKeyed(String encoded, int length) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            // Holds StringCipher.lock because prepare and this loop share the static index and
            // position fields; without it, two threads could interleave positions. The first four
            // chars of the prepared buffer act as a rolling key and are left out of the result.
            synchronized (StringCipher.lock) {
                char[] result = StringCipher.prepare(key, chars, length);
                StringCipher.index = 4;
                while (true) {
                    int index = StringCipher.index;
                    if (index >= result.length) {
                        return new String(result, 4, result.length - 4);
                    }
                    int position = StringCipher.position = index - 4;
                    // Each char is XORed with one of the four leading chars and with its
                    // zero-based position times the key; for example, index 6 uses result[2] and
                    // position 2.
                    result[index] = (char) (result[index] ^ result[index % 4] ^ position * key);
                    index++;
                    StringCipher.index = index;
                }
            }
        }

        // Decodes an obfuscated string constant, two chars per block.
        private static String decodeBlock(String encoded, int length) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            // The shared PairCipherState index makes this lock necessary. Input is read two chars
            // at a time, so it must have even length, and only the first length chars of the
            // output are returned, which drops trailing padding.
            synchronized (PairCipherState.lock) {
                char[] result = new char[chars.length];
                PairCipherState.index = 0;
                char[] block = new char[2];
                while (true) {
                    int index = PairCipherState.index;
                    if (index >= chars.length) {
                        return new String(result, 0, length);
                    }
                    block[0] = chars[index];
                    index++;
                    block[1] = chars[index];
                    int sum = 58224;
                    // Sixteen rounds are applied to each pair. Each round updates the second char
                    // from the first and then the first from the new second, using the four static
                    // char keys and a running sum.
                    for (int round = 0; round < 16; round++) {
                        char high = block[1];
                        char low = block[0];
                        char next = (char) (high - (low + sum ^ (low << 4) + key0 ^ (low >>> 5) + key1));
                        block[1] = next;
                        int mix = next + sum ^ (next << 4) + key2;
                        block[0] = (char) (low - ((next >>> 5) + key3 ^ mix));
                        sum -= 40503;
                    }
                    int position = PairCipherState.index;
                    result[position] = block[0];
                    result[position + 1] = block[1];
                    PairCipherState.index = position + 2;
                }
            }
        }

    }

    /**
     * Mixed into every char by decode; the cast to char keeps only its low sixteen bits.
     */
    private static long seed = -3728929958943091566L;

    // Decodes an obfuscated string constant.
    private static String decode(String encoded, int key) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // XorState keeps its key and index as statics, so the lock serializes callers and the key
        // argument is stored there before the loop.
        synchronized (XorState.lock) {
            XorState.key = key;
            char[] result = new char[chars.length];
            XorState.index = 0;
            while (true) {
                int index = XorState.index;
                if (index >= chars.length) {
                    return new String(result);
                }
                // XORs each char with key times its index and the seed, truncated to char. Index 0
                // therefore gets only the seed.
                result[index] = (char) (chars[index] ^ XorState.key * index ^ seed);
                XorState.index++;
            }
        }
    }
    // Counters driving the inserted parity checks below.
    private static int cursor = 1;
    private static int offset;

    /**
     * Stores the parsed config both in the base (setConfig) and locally, then resolves the target
     * class and registers for attach events.
     */
    public final void configure(JSONObject json) {
        TrackerConfig config = new TrackerConfig(json);
        setConfig(config);
        this.config = config;
        try {
            // Class.forName loads by fully qualified name. A simple or empty name fails and takes
            // the catch path.
            this.targetClass = Class.forName(TrackerConfig.getClassName(config));
        } catch (ClassNotFoundException ex) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Logger.debug(decode("",
                    11778 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(),
                    new StringBuilder()
                    .append(decode("",
                    Drawable.resolveOpacity(0, 0) + 36749).intern()).append(TrackerConfig.getClassName(config))
                    .append(decode("", (ViewConfiguration.getTouchSlop() >> 8) + 24001).intern())
                    .append(ex.getLocalizedMessage()).toString());
            // Returning here skips register, so an unresolved class leaves this tracker
            // config-only and never listening.
            return;
        }
        int step = cursor + 23;
        offset = step % 128;
        int parity = step % 2;
        register();
        if (parity != 0) {
            int trap = 89 / 0;
        }
    }

    /**
     * Adds this object to the shared registry singleton; from then on onAttach and onDetach are
     * invoked for containers the registry reports.
     */
    private void register() {
        cursor = (offset + 77) % 128;
        ViewRegistry.getInstance().addListener(this);
        int step = cursor + 97;
        offset = step % 128;
        if (step % 2 != 0) {
            int trap = 10 / 0;
        }
    }

    private void findWebViews(View container, List<WebView> webViews) {
        cursor = (offset + 111) % 128;
        // Searches for WebViews whose ids match the configured id prefix and appends the results
        // to the given list, honouring the exclusion list.
        ViewTraversal.collectMatchingViews(container, WebView.class, TrackerConfig.getIdPrefix(config), true, false, null, config.exclusions, webViews);
        int step = offset + 105;
        cursor = step % 128;
        if (step % 2 == 0) {
            int trap = 37 / 0;
        }
    }

    @Override
    public final View resolveView(Object target) {
        int step = offset + 83;
        cursor = step % 128;
        int parity = step % 2;
        View view = (View) target;
        if (parity == 0) {
            identity(view);
            throw null;
        }
        return identity(view);
    }

    @Override
    public final ViewPairing<WebView, View> getMapping() {
        offset = (cursor + 107) % 128;
        cursor = (offset + 21) % 128;
        return this;
    }

    @Override
    public final void onAttach(final View container) {
        int step = cursor + 1;
        offset = step % 128;
        if (step % 2 != 0) {
            findChildOfType(container, targetClass);
            throw null;
        }
        // A direct match is registered at once and no layout listener is added.
        View targetView = findChildOfType(container, targetClass);
        if (targetView != null) {
            trackView(targetView);
            return;
        }
        // An empty prefix would match any class name through startsWith, so the prefix search runs
        // only when one is configured.
        if (!TextUtils.isEmpty(TrackerConfig.getClassNamePrefix(config))) {
            int next = cursor + 21;
            offset = next % 128;
            View prefixView;
            if (next % 2 != 0) {
                prefixView = findChildByClassName(container, TrackerConfig.getClassNamePrefix(config));
                int trap = 0 / 0;
                if (prefixView != null) {
                    offset = (cursor + 125) % 128;
                    prefixView.addOnLayoutChangeListener(this);
                }
            } else {
                prefixView = findChildByClassName(container, TrackerConfig.getClassNamePrefix(config));
                if (prefixView != null) {
                    // The listener goes on the prefix-matched child, not the container;
                    // onLayoutChange later searches inside that child.
                    offset = (cursor + 125) % 128;
                    prefixView.addOnLayoutChangeListener(this);
                }
            }
        }
        offset = (cursor + 21) % 128;
    }

    @Override
    public final void onDetach(final View container) {
        // Detach mirrors attach: it re-searches the container, and if nothing matching is found it
        // does nothing.
        int step = cursor + 17;
        offset = step % 128;
        View targetView;
        if (step % 2 != 0) {
            targetView = findChildOfType(container, targetClass);
            int trap = 64 / 0;
            if (targetView == null) {
                return;
            }
        } else {
            targetView = findChildOfType(container, targetClass);
            if (targetView == null) {
                return;
            }
        }
        cursor = (offset + 3) % 128;
        // remove returns non-null only for a view that trackView stored, so a container whose
        // match was never registered is not unregistered. Unregistration is keyed by the
        // container.
        if (trackedViews.remove(targetView) != null) {
            int next = cursor + 63;
            offset = next % 128;
            int parity = next % 2;
            unregisterView(container);
            if (parity != 0) {
                throw null;
            }
        }
    }

    @Override
    public final void onLayoutChange(final View container, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        int step = cursor + 103;
        offset = step % 128;
        int parity = step % 2;
        try {
            if (parity != 0) {
                findChildOfType(container, targetClass);
                throw null;
            }
            final View targetView = findChildOfType(container, targetClass);
            if (targetView != null) {
                trackView(targetView);
                // Once the target is tracked, the listener is removed so later layouts do not
                // repeat the search.
                container.removeOnLayoutChangeListener(this);
            }
        } catch (Throwable ex) {
            ErrorReporter.report(decode("",
                    11777 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(),
                    decode("",
                    MotionEvent.axisFromString("") + 2082).intern(), ex, false);
            return;
        }
        cursor = (offset + 21) % 128;
    }

    /**
     * Registers a view at most once, however many attach or layout events find it.
     */
    private void trackView(View targetView) {
        offset = (cursor + 43) % 128;
        if (!trackedViews.containsKey(targetView)) {
            int step = cursor + 21;
            offset = step % 128;
            if (step % 2 != 0) {
                trackedViews.put(targetView, Boolean.TRUE);
                registerView(targetView, Integer.toHexString(targetView.hashCode()));
                throw null;
            }
            trackedViews.put(targetView, Boolean.TRUE);
            // The identifier is the hash code in lowercase hex; a hash code of 255 gives "ff", and
            // a negative one gives eight hex digits.
            registerView(targetView, Integer.toHexString(targetView.hashCode()));
        }
        offset = (cursor + 35) % 128;
    }

    /**
     * Returns the argument unchanged; only the static counters are touched.
     */
    private static View identity(View container) {
        offset = (cursor + 87) % 128;
        cursor = (offset + 3) % 128;
        return container;
    }

    /**
     * Pre-order depth-first search over descendants only, never the container itself. Within each
     * level, children are visited in index order, and the first match wins.
     */
    private View findChildOfType(final View container, Class type) {
        if (container instanceof ViewGroup) {
            final ViewGroup parent = (ViewGroup) container;
            for (int i = 0; i < parent.getChildCount(); ++i) {
                cursor = (offset + 87) % 128;
                final View child = parent.getChildAt(i);
                // isAssignableFrom also accepts subclasses of the type, not just an exact class.
                if (type.isAssignableFrom(child.getClass())) {
                    cursor = (offset + 61) % 128;
                    return child;
                } else {
                    View found = findChildOfType(child, type);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same pre-order walk as findChildOfType, but a child matches when its fully qualified class
     * name starts with the given string.
     */
    private View findChildByClassName(final View container, String className) {
        int base = cursor;
        offset = (base + 119) % 128;
        if (container instanceof ViewGroup) {
            base += 49;
            offset = base % 128;
            final ViewGroup parent = (ViewGroup) container;
            for (int i = 0; i < parent.getChildCount(); ++i) {
                final View child = parent.getChildAt(i);
                if (child.getClass().getName().startsWith(className)) {
                    int step = cursor + 85;
                    offset = step % 128;
                    if (step % 2 != 0) {
                        int trap = 98 / 0;
                    }
                    return child;
                } else {
                    View found = findChildByClassName(child, className);
                    if (found != null) {
                        int step = cursor + 113;
                        offset = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                        return found;
                    }
                }
            }
        }
        return null;
    }

}
