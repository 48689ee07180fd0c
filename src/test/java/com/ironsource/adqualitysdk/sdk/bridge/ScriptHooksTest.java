package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScriptHooksTest {
    private final List<String> log = new ArrayList<>();
    private final MediaWebBridge bridge = new MediaWebBridge();
    private final Context app = RuntimeEnvironment.getApplication();

    /** A script function that notes the kinds of its arguments; the interpreter can't run here. */
    private final TrackerConfig function = new TrackerConfig("test", "fn", null) {
        @Override
        public JsonValue execute(VariableScope scope, BridgeContext context, List<Object> args) {
            StringBuilder kinds = new StringBuilder("fn");
            for (Object arg : args) {
                kinds.append(' ').append(arg == null ? "null" : arg.getClass().getSimpleName().replaceAll("\\$\\d+$", ""));
            }
            log.add(kinds.toString());
            return new JsonValue(Boolean.TRUE);
        }
    };

    private final BridgeContext context = new BridgeContext("tag", app, null, null, null, null, new EventCallback() {
        @Override
        public void notifyEvent(String eventName) {
        }

        @Override
        public void sendEvent(String eventName, List<Object> data) {
            log.add("event " + eventName + " " + data.size());
        }
    });

    @Test
    public void viewAndPlayerListenersRunBeforeTheAppsOwn() {
        View view = new View(app);
        view.setOnClickListener(v -> log.add("app click"));
        bridge.setInfoListener(Arrays.asList(view, (ViewSource.ViewListener) (source, v) -> log.add("sdk click"), true));
        bridge.setInfoListener(Arrays.asList(view, bridge.createViewListener(context, Arrays.asList(function, List.of("extra")), null), true));
        assertTrue(MediaWebBridge.getClickListener(Arrays.asList(view)) instanceof ViewSource);
        view.performClick();
        assertEquals(List.of("sdk click", "fn  ViewSource View String", "app click"), clean(log));

        log.clear();
        bridge.setTouchListener(Arrays.asList(view, bridge.createTouchListener(context, Arrays.asList(function), null), true));
        assertSame(MediaWebBridge.getTouchListener(Arrays.asList(view)).getClass(), TouchSource.class);
        MotionEvent down = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0);
        assertTrue(view.dispatchTouchEvent(down));
        assertEquals(List.of("fn  TouchSource View MotionEvent"), clean(log));

        log.clear();
        MediaPlayer player = new MediaPlayer();
        bridge.setPlayerListener(Arrays.asList(player, bridge.createCompletionListener(context, Arrays.asList(function), null), true));
        bridge.setPreparedListener(Arrays.asList(player, bridge.createPreparedListener(context, Arrays.asList(function), null), true));
        bridge.setErrorListener(Arrays.asList(player, bridge.createErrorListener(context, Arrays.asList(function), null), true));
        shadowOf(player).invokePreparedListener();
        shadowOf(player).invokeCompletionListener();
        // An error that no listener handles completes the player.
        shadowOf(player).invokeErrorListener(1, 2);
        assertEquals(List.of("fn  PreparedSource MediaPlayer", "fn  CompletionSource MediaPlayer",
                "fn  ErrorSource MediaPlayer Integer Integer", "fn  CompletionSource MediaPlayer"), clean(log));

        // Without the flag the call is posted off the main thread, whose handler's name was emptied (TaskRunner:271).
        bridge.setInfoListener(Arrays.asList(view, (ViewSource.ViewListener) (source, v) -> log.add("late")));
        assertThrows(ArrayIndexOutOfBoundsException.class, view::performClick);
    }

    /** Drops the listeners' own anonymous class names, which the log notes as "". */
    private static List<String> clean(List<String> entries) {
        List<String> cleaned = new ArrayList<>();
        for (String entry : entries) {
            cleaned.add(entry.replaceFirst("^fn \\S*", "fn "));
        }
        return cleaned;
    }

    @Test
    public void scriptListenersProxiesAndViewRequestsCallTheirFunction() throws Exception {
        View view = new View(app);
        ((View.OnLayoutChangeListener) bridge.createLayoutListener(context, Arrays.asList(function, List.of("x"), true), null))
                .onLayoutChange(view, 0, 0, 1, 1, 0, 0, 0, 0);
        ((View.OnAttachStateChangeListener) bridge.createAttachListener(context, Arrays.asList(function, function, List.of("x"), true), null))
                .onViewAttachedToWindow(view);
        ((BroadcastReceiver) bridge.createReceiver(context, Arrays.asList(function, List.of("x"), true), null))
                .onReceive(app, new Intent("any"));
        assertEquals(List.of("fn  View Integer Integer Integer Integer Integer Integer Integer Integer String",
                "fn  View String", "fn  App Intent String"), clean(log));

        log.clear();
        List<String> ran = new ArrayList<>();
        Runnable proxy = (Runnable) bridge.createProxy(context, Arrays.asList(Runnable.class, (Runnable) () -> ran.add("target")));
        proxy.run();
        assertEquals(List.of("target"), ran);
        // The proxy reports the call under the interface and method names (the separator decodes to "").
        assertEquals(List.of("event Runnablerun 1"), log);
        assertTrue(MediaWebBridge.isProxy(Arrays.asList(proxy)));
        assertFalse(MediaWebBridge.isProxy(Arrays.asList(ran)));
        assertTrue(MediaWebBridge.getProxiedObject(Arrays.asList(proxy)) instanceof Runnable);

        log.clear();
        ViewChangeListener request = bridge.createEventRequest(context, Arrays.asList(function, List.of("x")), null);
        Thread worker = new Thread(() -> MediaWebBridge.addEvent(Arrays.asList(request)));
        worker.start();
        worker.join();
        ((BaseTask) ViewTracker.getTasks(ViewTracker.getInstance()).get(request)).run();
        assertEquals(List.of("fn  String"), clean(log));
        worker = new Thread(() -> MediaWebBridge.removeEvent(Arrays.asList(request)));
        worker.start();
        worker.join();
        assertFalse(ViewTracker.getTasks(ViewTracker.getInstance()).containsKey(request));

        // The WebView pieces stop at hidden strings (MediaWebBridge:410 -> :741, WebViewHooks:90 -> SettingsReader:102).
        WebView webView = new WebView(app);
        assertThrows(UnsupportedEncodingException.class, () -> MediaWebBridge.createWebViewTracker(Arrays.asList(webView)));
        assertThrows(StringIndexOutOfBoundsException.class, () -> MediaWebBridge.getWebViewClient(Arrays.asList(webView)));
    }
}
