/*
 * Lets a script runtime work with media players, views, web views, broadcast receivers and dynamic
 * proxies. Every public method reads its inputs by position from a List through
 * ArgumentBase.getArg. The set* methods install a listener through MediaHooks. Unless the boolean
 * after the listener is true, they wrap it so each callback is handed to TaskRunner.runOffMain.
 * The create* methods build listener objects whose callbacks run a script DeclaredFunction through
 * buildArgs, with the callback's own values first and the script's extra arguments after them. Any
 * exception while reading arguments is logged under the context tag, and the method returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MediaWebBridge extends ArgumentBase {
    private static int callIndex;
    private static int stateIndex = 1;
    /**
     * Selects decodeText's first mode: when true, the byte source is read, and the other two modes
     * are never reached.
     */
    private static boolean useByteKey = true;
    /**
     * Subtracted from every char that decodeText looks up in charTable.
     */
    private static int keyOffset = 260;
    /**
     * Selects decodeText's second mode (reading the text chars); it is checked only when
     * useByteKey is false.
     */
    private static boolean useCharKey = true;
    /**
     * Lookup table that decodeText indexes.
     */
    private static char[] charTable = {};
    /**
     * Table that decodeShuffled copies its working chars from.
     */
    private static char[] keyTable = {};

    /**
     * Expects a MediaPlayer at index 0, a CompletionListener at index 1 and an optional boolean at
     * index 2 that chooses direct installation. Returns null so it can be called like any other
     * bridge function.
     */
    public final Object setPlayerListener(List<Object> list) {
        MediaPlayer player = ArgumentBase.getArg(list, 0, MediaPlayer.class);
        CompletionSource.CompletionListener listener = ArgumentBase.getArg(list, 1, CompletionSource.CompletionListener.class);
        int next;
        // A missing or false flag at index 2 takes the wrapping path, so posting the callback is
        // the default.
        if (!argIsTrue(list, 2)) {
            // Forward the callback through the poster instead of calling it directly
            MediaHooks.setCompletionListener(player, new CompletionSource.CompletionListener() {
                @Override
                public final void onCompletion(CompletionSource source, MediaPlayer mediaPlayer) {
                    TaskRunner.runOffMain(new BaseTask() {
                        @Override
                        public final void perform() {
                            listener.onCompletion(source, mediaPlayer);
                        }
                    });
                }
            });
            next = callIndex + 17;
        } else {
            callIndex = (stateIndex + 43) % 128;
            MediaHooks.setCompletionListener(player, listener);
            next = callIndex + 35;
        }
        stateIndex = next % 128;
        return null;
    }

    /**
     * Builds a CompletionListener from a DeclaredFunction at index 0 and an argument List at index
     * 1. On completion it runs the function with the listener, source and player first and the
     * script's list after them. For example, with list [fn, [7, "x"]] the function receives
     * [listener, source, player, 7, "x"].
     */
    public final Object createCompletionListener(BridgeContext context,
                                                 List<Object> list, VariableScope scope) {
        CompletionSource.CompletionListener listener;
        try {
            DeclaredFunction config = ArgumentBase.getArg(list, 0, DeclaredFunction.class);
            List args = ArgumentBase.getArg(list, 1, List.class);
            listener = new CompletionSource.CompletionListener() {
                @Override
                public final void onCompletion(CompletionSource source, MediaPlayer player) {
                    config.execute(scope, context,
                            MediaWebBridge.buildArgs(args, new Object[]{this, source, player}));
                }
            };
        } catch (Exception e) {
            Logger.error(context.getTag(),
                    decodeText(ExpandableListView.getPackedPositionType(0L) + 127, null, null, "").intern(), e);
            return null;
        }
        stateIndex = (callIndex + 117) % 128;
        return listener;
    }

    /**
     * Same pattern as createCompletionListener but for the prepared callback: [listener, source,
     * player] followed by the script's arguments from index 1.
     */
    public final Object createPreparedListener(BridgeContext context,
                                               List<Object> list, VariableScope scope) {
        PreparedSource.PreparedListener listener;
        try {
            DeclaredFunction config = ArgumentBase.getArg(list, 0, DeclaredFunction.class);
            List args = ArgumentBase.getArg(list, 1, List.class);
            listener = new PreparedSource.PreparedListener() {
                @Override
                public final void onPrepared(PreparedSource source, MediaPlayer player) {
                    config.execute(scope, context,
                            MediaWebBridge.buildArgs(args, new Object[]{this, source, player}));
                }
            };
        } catch (Exception e) {
            Logger.error(context.getTag(),
                    decodeText(TextUtils.indexOf("", '0') + 128, null, null, "").intern(), e);
            return null;
        }
        callIndex = (stateIndex + 11) % 128;
        return listener;
    }

    /**
     * Reads the function (index 0), the argument list (index 1) and the optional immediate flag
     * (index 2) into a ScriptLayoutListener, which then runs the function on every layout change
     * of the view it is added to.
     */
    public final Object createLayoutListener(BridgeContext context,
                                             List<Object> list, VariableScope scope) {
        ScriptLayoutListener listener;
        try {
            DeclaredFunction config = ArgumentBase.getArg(list, 0, DeclaredFunction.class);
            List<Object> args = ArgumentBase.getArg(list, 1, List.class);
            boolean immediate = argIsTrue(list, 2);
            listener = new ScriptLayoutListener(this, args, immediate, config, scope, context);
        } catch (Exception e) {
            Logger.error(context.getTag(), decodeShuffled("", true, new int[]{}).intern(), e);
            return null;
        }
        int next = callIndex + 37;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return listener;
    }

    /**
     * Installs a click listener on the View through MediaHooks.setClickListener, either as given
     * or wrapped so each click is posted to TaskRunner.runOffMain.
     */
    public final Object setInfoListener(List<Object> list) {
        int next = stateIndex + 117;
        callIndex = next % 128;
        View view;
        ViewSource.ViewListener listener;
        if (next % 2 != 0) {
            view = ArgumentBase.getArg(list, 1, View.class);
            listener = ArgumentBase.getArg(list, 1, ViewSource.ViewListener.class);
            if (argIsTrue(list, 3)) {
                MediaHooks.setClickListener(view, listener);
                callIndex = (stateIndex + 3) % 128;
                return null;
            }
        } else {
            view = ArgumentBase.getArg(list, 0, View.class);
            listener = ArgumentBase.getArg(list, 1, ViewSource.ViewListener.class);
            if (argIsTrue(list, 2)) {
                MediaHooks.setClickListener(view, listener);
                callIndex = (stateIndex + 3) % 128;
                return null;
            }
        }
        // Reached only when the flag is missing or false; the wrapper forwards the same source and
        // clicked view.
        MediaHooks.setClickListener(view, new ViewSource.ViewListener() {
            @Override
            public final void onClick(ViewSource source, View clickedView) {
                TaskRunner.runOffMain(new BaseTask() {
                    @Override
                    public final void perform() {
                        listener.onClick(source, clickedView);
                    }
                });
            }
        });
        callIndex = (stateIndex + 3) % 128;
        return null;
    }

    /**
     * Unlike the other create* methods, this one does not catch exceptions, so a wrong type at
     * index 0 or 1 propagates to the caller.
     */
    public final ViewChangeListener createEventRequest(BridgeContext context, List<Object> list, VariableScope scope) {
        DeclaredFunction config = ArgumentBase.getArg(list, 0, DeclaredFunction.class);
        // The script's list is copied into a fresh ArrayList, so later changes to that list do not
        // reach the listener. When only the function is given, the listener gets an empty list.
        ArrayList args = new ArrayList<>();
        if (list.size() > 1) {
            stateIndex = (callIndex + 47) % 128;
            args.addAll(ArgumentBase.getArg(list, 1, List.class));
        }
        // A missing function gives null without logging anything, while the other create* methods
        // log only on exceptions.
        if (config != null) {
            return new ScriptViewChangeListener(args, config, scope, context);
        }
        stateIndex = (callIndex + 75) % 128;
        return null;
    }

    /**
     * Installs an ErrorListener on a MediaPlayer, directly when the flag at index 2 is true and
     * otherwise wrapped so the error is posted with its what and extra codes.
     */
    public final Object setErrorListener(List<Object> list) {
        stateIndex = (callIndex + 59) % 128;
        MediaPlayer player = ArgumentBase.getArg(list, 0, MediaPlayer.class);
        ErrorSource.ErrorListener listener = ArgumentBase.getArg(list, 1, ErrorSource.ErrorListener.class);
        if (argIsTrue(list, 2)) {
            int next = stateIndex + 99;
            callIndex = next % 128;
            if (next % 2 != 0) {
                MediaHooks.setErrorListener(player, listener);
                int unused = 3 / 0;
            } else {
                MediaHooks.setErrorListener(player, listener);
            }
        } else {
            MediaHooks.setErrorListener(player, new ErrorSource.ErrorListener() {
                @Override
                public final boolean onError(ErrorSource source, MediaPlayer mediaPlayer, int what, int extra) {
                    TaskRunner.runOffMain(new BaseTask() {
                        @Override
                        public final void perform() {
                            listener.onError(source, mediaPlayer, what, extra);
                        }
                    });
                    // The wrapper cannot wait for the posted listener's answer, so it always
                    // reports false to the caller at once.
                    return false;
                }
            });
        }
        return null;
    }

    /**
     * Builds a BufferingListener that runs the function with [listener, source, player] followed
     * by the script's arguments from index 1.
     */
    public final Object createBufferingListener(BridgeContext context, List<Object> list, VariableScope scope) {
        BufferSource.BufferingListener listener;
        try {
            DeclaredFunction config = ArgumentBase.getArg(list, 0, DeclaredFunction.class);
            List args = ArgumentBase.getArg(list, 1, List.class);
            listener = new BufferSource.BufferingListener() {
                @Override
                public final void onBufferingUpdate(BufferSource source, MediaPlayer player) {
                    config.execute(scope, context,
                            MediaWebBridge.buildArgs(args, new Object[]{this, source, player}));
                }
            };
        } catch (Exception e) {
            Logger.error(context.getTag(),
                    decodeText((android.os.Process.getThreadPriority(0) + 20 >> 6) + 127, null, null, "").intern(), e);
            return null;
        }
        callIndex = (stateIndex + 27) % 128;
        return listener;
    }

    /**
     * Returns false when the list has no element at index i, which makes a trailing flag optional.
     * Otherwise it reads a Boolean there; a null value would fail when unboxed, and in the create*
     * methods that failure is caught and logged.
     */
    private static boolean argIsTrue(List<Object> list, int i) {
        if (list.size() > i) {
            int next = callIndex + 85;
            stateIndex = next % 128;
            int parity = next % 2;
            Boolean value = ArgumentBase.getArg(list, i, Boolean.class);
            if (parity == 0) {
                value.booleanValue();
                throw null;
            }
            if (value) {
                int next2 = stateIndex + 9;
                callIndex = next2 % 128;
                if (next2 % 2 != 0) {
                    throw null;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps a target object in a proxy of the interface given at index 0. Every method call on the
     * proxy becomes an event sent through the context dispatcher. Index 2 is an optional flag that
     * wraps the argument list, and index 3 is an optional name for the event.
     */
    public final Object createProxy(BridgeContext context, List<Object> list) {
        boolean wrapArgs = false;
        Class interfaceClass = ArgumentBase.getArg(list, 0, Class.class);
        Object target = ArgumentBase.getArg(list, 1, Object.class);
        if (list.size() > 2) {
            wrapArgs = ArgumentBase.getArg(list, 2, Boolean.class).booleanValue();
            stateIndex = (callIndex + 69) % 128;
        }
        String name;
        // Without an explicit name, the interface's simple name is used. For a Runnable proxy,
        // calls then produce events that start with "Runnable".
        if (list.size() > 3) {
            int next = stateIndex + 103;
            callIndex = next % 128;
            name = next % 2 != 0
                    ? ArgumentBase.getArg(list, 4, String.class)
                    : ArgumentBase.getArg(list, 3, String.class);
        } else {
            name = interfaceClass.getSimpleName();
        }
        // Copied into final locals so the anonymous handler can capture them.
        final String name1 = name;
        final boolean wrapArgs1 = wrapArgs;
        return ProxyFactory.create(interfaceClass, target, new ProxyFactory.ProxyHandler() {
            private static int stateIndex = 1;
            private static int callIndex;
            private static long xorSeed = 6158525117241466512L;

            // XORs each char of s with key times its index and with xorSeed, under
            // XorDecodeState.lock, because the key and position it works with are shared static
            // fields.
            private static String decryptString(String s, int key) {
                char[] cs = s != null ? s.toCharArray() : null;
                synchronized (XorDecodeState.lock) {
                    XorDecodeState.key = key;
                    char[] decoded = new char[cs.length];
                    XorDecodeState.position = 0;
                    while (true) {
                        int index = XorDecodeState.position;
                        if (index >= cs.length) {
                            return new String(decoded);
                        }
                        decoded[index] = (char) (cs[index] ^ XorDecodeState.key * index ^ xorSeed);
                        XorDecodeState.position++;
                    }
                }
            }

            @Override
            public final void invoke(Object proxy, Method method, Object[] os) {
                int next = stateIndex + 75;
                callIndex = next % 128;
                try {
                    if (next % 2 != 0) {
                        int unused = 52 / 0;
                    }
                    if (method != null) {
                        // The event name is the proxy name, a decoded separator and the method
                        // name, so each method of the interface gets its own event.
                        String action = name1
                                + decryptString("", (ViewConfiguration.getLongPressTimeout() >> 16) + 42569).intern()
                                + method.getName();
                        ProxyTarget proxyTarget = (ProxyTarget) proxy;
                        // The proxy comes first, then the call's own arguments; a call without
                        // arguments sends only [proxy].
                        List arguments = MediaWebBridge.buildArgs(os != null ? Arrays.asList(os) : new ArrayList(),
                                new Object[]{proxyTarget});
                        ArrayList wrappedList = new ArrayList<>();
                        // With wrapArgs the whole list is sent as one element, e.g. [[proxy, a,
                        // b]] instead of [proxy, a, b].
                        if (wrapArgs1) {
                            wrappedList.add(arguments);
                            arguments = wrappedList;
                        } else {
                            stateIndex = (callIndex + 107) % 128;
                        }
                        context.getDispatcher().sendEvent(action, arguments);
                    }
                } catch (Exception e) {
                    Logger.error(context.getTag(),
                            decryptString("", 65287 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern()
                                    + method.getName()
                                    + decryptString("", android.os.Process.getGidForName("") + 43934).intern()
                                    + name1
                                    + decryptString("", 40829 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(),
                            e);
                    return;
                }
                int next2 = callIndex + 125;
                stateIndex = next2 % 128;
                if (next2 % 2 == 0) {
                    throw null;
                }
            }
        });
    }

    /**
     * Returns the WebViewClient that WebViewHooks reports for the WebView at index 0.
     */
    public static WebViewClient getWebViewClient(List<Object> list) {
        int next = stateIndex + 57;
        callIndex = next % 128;
        WebViewClient client = WebViewHooks.getWebViewClient(ArgumentBase.getArg(list, 0, WebView.class));
        int next2 = callIndex + 113;
        stateIndex = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return client;
    }

    /**
     * Returns the WebChromeClient that WebViewHooks reports for the WebView at index 0.
     */
    public static WebChromeClient getChromeClient(List<Object> list) {
        callIndex = (stateIndex + 27) % 128;
        WebChromeClient client = WebViewHooks.getChromeClient(ArgumentBase.getArg(list, 0, WebView.class));
        int next = callIndex + 93;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return client;
    }

    /**
     * Unwraps a proxy made by createProxy to the target it forwards to. A null argument gives
     * null.
     */
    public static Object getProxiedObject(List<Object> list) {
        callIndex = (stateIndex + 115) % 128;
        ProxyTarget proxyTarget = ArgumentBase.getArg(list, 0, ProxyTarget.class);
        if (proxyTarget != null) {
            stateIndex = (callIndex + 43) % 128;
            return proxyTarget.getTarget();
        }
        int next = stateIndex + 69;
        callIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Calls attachHooks on the WebViewTracker at index 0; pairs with releaseView.
     */
    public static Object startWebViewTracker(List<Object> list) {
        stateIndex = (callIndex + 25) % 128;
        ArgumentBase.getArg(list, 0, WebViewTracker.class).attachHooks();
        callIndex = (stateIndex + 37) % 128;
        return null;
    }

    /**
     * Calls release on the WebViewTracker at index 0, the counterpart of startWebViewTracker.
     */
    public static Object releaseView(List<Object> list) {
        int next = stateIndex + 115;
        callIndex = next % 128;
        ArgumentBase.getArg(list, 0, WebViewTracker.class).release();
        int next2 = stateIndex + 9;
        callIndex = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Asks ProxyFactory whether the object at index 0 is one of its proxies.
     */
    public static boolean isProxy(List<Object> list) {
        stateIndex = (callIndex + 97) % 128;
        boolean result = ProxyFactory.isProxy(ArgumentBase.getArg(list, 0, Object.class));
        int next = stateIndex + 13;
        callIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Builds a WebViewTracker for the WebView at index 0 together with a decoded string; both
     * branches read the view the same way.
     */
    public static WebViewTracker createWebViewTracker(List<Object> list) {
        int next = stateIndex + 111;
        callIndex = next % 128;
        WebView view;
        int key;
        if (next % 2 != 0) {
            view = ArgumentBase.getArg(list, 0, WebView.class);
            key = 66 >> TextUtils.getOffsetBefore("", 1);
        } else {
            view = ArgumentBase.getArg(list, 0, WebView.class);
            key = TextUtils.getOffsetBefore("", 0) + 127;
        }
        return WebViewTracker.create(view, decodeText(key, null, null, "").intern());
    }

    /**
     * Returns the touch listener that MediaHooks reports for the View at index 0.
     */
    public static View.OnTouchListener getTouchListener(List<Object> list) {
        int next = stateIndex + 105;
        callIndex = next % 128;
        return MediaHooks.getTouchListener(ArgumentBase.getArg(list, 0, View.class));
    }

    /**
     * Returns the click listener that MediaHooks reports for the View at index 0.
     */
    public static View.OnClickListener getClickListener(List<Object> list) {
        int next = callIndex + 121;
        stateIndex = next % 128;
        View.OnClickListener listener = MediaHooks.getClickListener(ArgumentBase.getArg(list, 0, View.class));
        stateIndex = (callIndex + 35) % 128;
        return listener;
    }

    /**
     * Removes a listener made by createEventRequest from the ViewTracker singleton; it pairs with
     * addEvent.
     */
    public static Object removeEvent(List<Object> list) {
        callIndex = (stateIndex + 53) % 128;
        ViewChangeListener task = ArgumentBase.getArg(list, 0, ViewChangeListener.class);
        ViewTracker.getInstance().unregister(task);
        callIndex = (stateIndex + 95) % 128;
        return null;
    }

    /**
     * Registers a listener from createEventRequest with the ViewTracker singleton so it receives
     * view changes.
     */
    public static Object addEvent(List<Object> list) {
        callIndex = (stateIndex + 67) % 128;
        ViewChangeListener task = ArgumentBase.getArg(list, 0, ViewChangeListener.class);
        ViewTracker.getInstance().register(task);
        int next = stateIndex + 41;
        callIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Shared argument builder for every script callback in these files: the callback's own values
     * come first and the script's list is appended after them.
     */
    public static List buildArgs(List list, Object[] os) {
        callIndex = (stateIndex + 11) % 128;
        List<Object> result = concatArgs(list, os);
        int next = stateIndex + 39;
        callIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Reads the attach function (index 0), the detach function (index 1), the argument list (index
     * 2) and the optional immediate flag (index 3) into a ScriptAttachListener.
     */
    public final Object createAttachListener(BridgeContext context, List<Object> list, VariableScope scope) {
        ScriptAttachListener listener;
        try {
            DeclaredFunction attachConfig = ArgumentBase.getArg(list, 0, DeclaredFunction.class);
            DeclaredFunction detachConfig = ArgumentBase.getArg(list, 1, DeclaredFunction.class);
            List<Object> args = ArgumentBase.getArg(list, 2, List.class);
            boolean immediate = argIsTrue(list, 3);
            listener = new ScriptAttachListener(this, attachConfig, detachConfig, args, immediate, scope, context);
        } catch (Exception e) {
            Logger.error(context.getTag(),
                    decodeText(-16777089 - Color.rgb(0, 0, 0), null, null, "").intern(), e);
            return null;
        }
        stateIndex = (callIndex + 27) % 128;
        return listener;
    }

    /**
     * Builds an ErrorListener whose return value is the truthiness of the function's result, so
     * the script decides whether the error counts as handled.
     */
    public final Object createErrorListener(BridgeContext context, List<Object> list, VariableScope scope) {
        ErrorSource.ErrorListener listener;
        try {
            DeclaredFunction config = ArgumentBase.getArg(list, 0, DeclaredFunction.class);
            List args = ArgumentBase.getArg(list, 1, List.class);
            listener = new ErrorSource.ErrorListener() {
                @Override
                public final boolean onError(ErrorSource source, MediaPlayer player, int what, int extra) {
                    // The callback values come first, with what and extra boxed as Integers: e.g.
                    // [listener, source, player, 1, -1004, ...script args].
                    return config.execute(scope, context,
                            MediaWebBridge.buildArgs(args, new Object[]{this, source, player,
                                    Integer.valueOf(what), Integer.valueOf(extra)}))
                            .isTruthy();
                }
            };
        } catch (Exception e) {
            String tag = context.getTag();
            float complexToFloat = TypedValue.complexToFloat(0);
            Logger.error(tag,
                    decodeText((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127, null, null, "")
                            .intern(), e);
            return null;
        }
        int next = callIndex + 45;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return listener;
    }

    /**
     * Builds a click listener that runs the function with [listener, source, view] followed by the
     * script's arguments from index 1.
     */
    public final Object createViewListener(BridgeContext context, List<Object> list, VariableScope scope) {
        ViewSource.ViewListener listener;
        try {
            DeclaredFunction config = ArgumentBase.getArg(list, 0, DeclaredFunction.class);
            List args = ArgumentBase.getArg(list, 1, List.class);
            listener = new ViewSource.ViewListener() {
                @Override
                public final void onClick(ViewSource source, View view) {
                    config.execute(scope, context,
                            MediaWebBridge.buildArgs(args, new Object[]{this, source, view}));
                }
            };
        } catch (Exception e) {
            String tag = context.getTag();
            float minVolume = AudioTrack.getMinVolume();
            Logger.error(tag,
                    decodeText(127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), null, null, "")
                            .intern(), e);
            return null;
        }
        int next = stateIndex + 13;
        callIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 87 / 0;
        }
        return listener;
    }

    /**
     * Installs a PreparedListener directly when the flag at index 2 is true, and otherwise wraps
     * it so the prepared event is posted to TaskRunner.runOffMain.
     */
    public final Object setPreparedListener(List<Object> list) {
        MediaPlayer player = ArgumentBase.getArg(list, 0, MediaPlayer.class);
        PreparedSource.PreparedListener listener = ArgumentBase.getArg(list, 1, PreparedSource.PreparedListener.class);
        if (argIsTrue(list, 2)) {
            MediaHooks.setPreparedListener(player, listener);
        } else {
            MediaHooks.setPreparedListener(player, new PreparedSource.PreparedListener() {
                @Override
                public final void onPrepared(PreparedSource source, MediaPlayer mediaPlayer) {
                    TaskRunner.runOffMain(new BaseTask() {
                        @Override
                        public final void perform() {
                            listener.onPrepared(source, mediaPlayer);
                        }
                    });
                }
            });
            stateIndex = (callIndex + 67) % 128;
        }
        int next = callIndex + 81;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Builds a TouchListener that runs the function with [listener, source, view, event] followed
     * by the script's arguments; the truthiness of the result decides whether the touch counts as
     * consumed.
     */
    public final Object createTouchListener(BridgeContext context, List<Object> list, VariableScope scope) {
        TouchSource.TouchListener listener;
        try {
            DeclaredFunction config = ArgumentBase.getArg(list, 0, DeclaredFunction.class);
            List args = ArgumentBase.getArg(list, 1, List.class);
            listener = new TouchSource.TouchListener() {
                @Override
                public final boolean onTouch(TouchSource source, View view, MotionEvent event) {
                    return config.execute(scope, context,
                            MediaWebBridge.buildArgs(args, new Object[]{this, source, view, event})).isTruthy();
                }
            };
        } catch (Exception e) {
            Logger.error(context.getTag(), decodeShuffled("", true, new int[]{}).intern(), e);
            return null;
        }
        callIndex = (stateIndex + 35) % 128;
        return listener;
    }

    /**
     * Installs a BufferingListener directly when the flag at index 2 is true, and otherwise wraps
     * it so updates are posted.
     */
    public final Object setBufferingListener(List<Object> list) {
        MediaPlayer player = ArgumentBase.getArg(list, 0, MediaPlayer.class);
        BufferSource.BufferingListener listener = ArgumentBase.getArg(list, 1, BufferSource.BufferingListener.class);
        if (!argIsTrue(list, 2)) {
            MediaHooks.setBufferingListener(player, new BufferSource.BufferingListener() {
                @Override
                public final void onBufferingUpdate(BufferSource source, MediaPlayer mediaPlayer) {
                    TaskRunner.runOffMain(new BaseTask() {
                        @Override
                        public final void perform() {
                            listener.onBufferingUpdate(source, mediaPlayer);
                        }
                    });
                }
            });
            callIndex = (stateIndex + 93) % 128;
        } else {
            int next = callIndex + 43;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                MediaHooks.setBufferingListener(player, listener);
                throw null;
            }
            MediaHooks.setBufferingListener(player, listener);
        }
        return null;
    }

    /**
     * Builds a ScriptBroadcastReceiver that runs the function at index 0 with the arguments at
     * index 1, immediately or posted depending on the flag at index 2.
     */
    public final Object createReceiver(BridgeContext context, List<Object> list, VariableScope scope) {
        ScriptBroadcastReceiver receiver;
        try {
            DeclaredFunction config = ArgumentBase.getArg(list, 0, DeclaredFunction.class);
            List<Object> args = ArgumentBase.getArg(list, 1, List.class);
            boolean immediate = argIsTrue(list, 2);
            receiver = new ScriptBroadcastReceiver(this, immediate, config, scope, context, args);
        } catch (Exception e) {
            Logger.error(context.getTag(),
                    decodeText(TextUtils.indexOf("", '0') + 128, null, null, "").intern(), e);
            return null;
        }
        int next = stateIndex + 55;
        callIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return receiver;
    }

    /**
     * Installs a TouchListener on a View directly, or wrapped so every touch is posted to
     * TaskRunner.runOffMain.
     */
    public final Object setTouchListener(List<Object> list) {
        int next = stateIndex + 67;
        callIndex = next % 128;
        View view;
        TouchSource.TouchListener listener;
        if (next % 2 != 0) {
            view = ArgumentBase.getArg(list, 0, View.class);
            listener = ArgumentBase.getArg(list, 1, TouchSource.TouchListener.class);
            if (argIsTrue(list, 5)) {
                MediaHooks.setTouchListener(view, listener);
                stateIndex = (callIndex + 95) % 128;
                return null;
            }
        } else {
            view = ArgumentBase.getArg(list, 0, View.class);
            listener = ArgumentBase.getArg(list, 1, TouchSource.TouchListener.class);
            if (argIsTrue(list, 2)) {
                MediaHooks.setTouchListener(view, listener);
                stateIndex = (callIndex + 95) % 128;
                return null;
            }
        }
        MediaHooks.setTouchListener(view, new TouchSource.TouchListener() {
            @Override
            public final boolean onTouch(TouchSource source, View touchedView, MotionEvent event) {
                TaskRunner.runOffMain(new BaseTask() {
                    @Override
                    public final void perform() {
                        listener.onTouch(source, touchedView, event);
                    }
                });
                // The wrapper reports false at once, because the posted listener's result is not
                // known yet.
                return false;
            }
        });
        stateIndex = (callIndex + 95) % 128;
        return null;
    }

    /**
     * params gives the offset into keyTable, the length, a subtractive shift and a rotation. All
     * steps run under DecodeState.lock, because the loop index is a shared static field.
     */
    private static String decodeShuffled(String text, boolean reverse, int[] params) {
        try {
            byte[] textBytes = text != null ? text.getBytes("") : null;
            String result;
            synchronized (DecodeState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = keyTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (textBytes != null) {
                    char[] decoded = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        // A key byte of 1 adds one to the doubled char. Each result also subtracts
                        // the previous result, so every output char depends on all the ones before
                        // it.
                        if (textBytes[index] == 1) {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        index++;
                        DecodeState.index = index;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation: for [a,b,c,d,e] and rotation 2, the copy's first two
                // chars move to the end, giving [c,d,e,a,b].
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reverses the order after the rotation, so the two steps must stay in this order.
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        DecodeState.index = index;
                    }
                    chars = reversed;
                }
                // Lowers every char by the same amount; a zero or negative shift leaves the chars
                // unchanged.
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        DecodeState.index = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Has three modes chosen by the static flags. Each reads its source (bytes, text chars or
     * indices) from the end backwards, looks each value up in charTable and subtracts keyOffset.
     * The lock guards the shared length and index fields.
     */
    private static String decodeText(int key, String text, int[] indices, String byteSource) {
        try {
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            char[] textChars = text != null ? text.toCharArray() : null;
            String result;
            synchronized (ReverseTableState.lock) {
                char[] cachedChars = charTable;
                int cachedKey = keyOffset;
                if (useByteKey) {
                    char[] temp = new char[ReverseTableState.length = bytes.length];
                    ReverseTableState.index = 0;
                    while (ReverseTableState.index < ReverseTableState.length) {
                        int position = ReverseTableState.index;
                        int last = ReverseTableState.length - 1;
                        int current = ReverseTableState.index;
                        // In byte mode the key is added to the index. For a three-byte source,
                        // output 0 comes from byte 2 and output 2 from byte 0.
                        temp[position] = (char) (cachedChars[bytes[last - current] + key] - cachedKey);
                        ReverseTableState.index = current + 1;
                    }
                    return new String(temp);
                }
                // The char mode and the index mode below subtract the key from the source value
                // instead of adding it.
                if (useCharKey) {
                    char[] temp = new char[ReverseTableState.length = textChars.length];
                    ReverseTableState.index = 0;
                    while (ReverseTableState.index < ReverseTableState.length) {
                        int position = ReverseTableState.index;
                        int last = ReverseTableState.length - 1;
                        int current = ReverseTableState.index;
                        temp[position] = (char) (cachedChars[textChars[last - current] - key] - cachedKey);
                        ReverseTableState.index = current + 1;
                    }
                    return new String(temp);
                }
                char[] temp = new char[ReverseTableState.length = indices.length];
                ReverseTableState.index = 0;
                while (ReverseTableState.index < ReverseTableState.length) {
                    int position = ReverseTableState.index;
                    int last = ReverseTableState.length - 1;
                    int current = ReverseTableState.index;
                    temp[position] = (char) (cachedChars[indices[last - current] - key] - cachedKey);
                    ReverseTableState.index = current + 1;
                }
                result = new String(temp);
            }
            return result;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * The callback values come first and the script's list is appended after them; a null list
     * leaves only the callback values.
     */
    private static List<Object> concatArgs(List<Object> list, Object... os) {
        ArrayList<Object> combined = new ArrayList<>(Arrays.asList(os));
        if (list != null) {
            int next = stateIndex + 33;
            callIndex = next % 128;
            if (next % 2 != 0) {
                combined.addAll(list);
                throw null;
            }
            combined.addAll(list);
        }
        return combined;
    }

    /**
     * Rethrows any Throwable without wrapping it. The unchecked cast lets a checked exception
     * leave a method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
