/*
 * Robolectric tests that push every AdListener report method through ViewEventAdapter and
 * WebViewEventAdapter and check which hook each report reaches. They also check that both
 * ReceiverReflector entry points throw StringIndexOutOfBoundsException. The helper reportAll
 * drives a listener, and each anonymous adapter subclass appends one tag per hook to a shared log
 * list. The order of the log entries is what maps reports to hooks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdListenerAdaptersTest {

    /**
     * Fires the eight reports in a fixed order with one shared JSONObject and a null final
     * argument. The expected log lists in the test depend on this order, so reordering these calls
     * changes which position each hook tag lands in.
     */
    private static void reportAll(AdListener listener, Object target) {
        JSONObject data = new JSONObject();
        listener.reportOpen(data, target, null);
        listener.reportImpression(data, target, null);
        listener.reportError(data, target, null);
        listener.reportClose(data, target, null);
        listener.reportVisibility(data, target, null);
        // The three reports that take an extra string ("x") are the ones that should reach the
        // WithExtra hooks.
        listener.reportClickDetail(data, target, "x", null);
        listener.reportLoad(data, target, "x", null);
        listener.reportReady(data, target, "x", null);
    }

    @Test
    public void adaptersHandEachEventToTheirHook() {
        // The log is shared by both adapter runs, so it is cleared between them.
        List<String> log = new ArrayList<>();
        // Each override records only its tag, so the log holds exactly one entry per report that
        // reached a hook.
        reportAll(new ViewEventAdapter() {
            @Override public void onViewEventStart(JSONObject d, View v, Activity a) { log.add("start"); }
            @Override public void onViewEventEnd(JSONObject d, View v, Activity a) { log.add("end"); }
            @Override public void onViewEventError(JSONObject d, View v, Activity a) { log.add("error"); }
            @Override public void onViewEventUpdate(JSONObject d, View v, Activity a) { log.add("update"); }
            @Override public void onViewEventStop(JSONObject d, View v, Activity a) { log.add("stop"); }
            @Override public void onViewEventStartWithExtra(JSONObject d, View v, Object e, Activity a) { log.add("start+"); }
            @Override public void onViewEventErrorWithExtra(JSONObject d, View v, Object e, Activity a) { log.add("error+"); }
            @Override public void onViewEventStopWithExtra(JSONObject d, View v, Object e, Activity a) { log.add("stop+"); }
        }, new View(RuntimeEnvironment.getApplication()));
        // Reading the expected list against the call order in reportAll gives the routing. For
        // example, the second call, reportImpression, appears as "stop", and the sixth,
        // reportClickDetail, appears as "error+".
        assertEquals(List.of("start", "stop", "error", "end", "update", "error+", "start+", "stop+"), log);

        // Without this clear, the second assertion would see sixteen entries instead of eight.
        log.clear();
        reportAll(new WebViewEventAdapter() {
            @Override public void onWebViewEventStart(JSONObject d, WebView v, Activity a) { log.add("start"); }
            @Override public void onWebViewEventEnd(JSONObject d, WebView v, Activity a) { log.add("end"); }
            @Override public void onWebViewEventError(JSONObject d, WebView v, Activity a) { log.add("error"); }
            @Override public void onWebViewEventUpdate(JSONObject d, WebView v, Activity a) { log.add("update"); }
            @Override public void onWebViewEventStop(JSONObject d, WebView v, Activity a) { log.add("stop"); }
            @Override public void onWebViewEventStartWithExtra(JSONObject d, WebView v, Object e, Activity a) { log.add("start+"); }
            @Override public void onWebViewEventErrorWithExtra(JSONObject d, WebView v, Object e, Activity a) { log.add("error+"); }
            @Override public void onWebViewEventStopWithExtra(JSONObject d, WebView v, Object e, Activity a) { log.add("stop+"); }
        }, new WebView(RuntimeEnvironment.getApplication()));
        // The expected list is identical to the view case, so both adapters map the reports to
        // hooks in the same way.
        assertEquals(List.of("start", "stop", "error", "end", "update", "error+", "start+", "stop+"), log);
    }

    @Test
    public void receiverReflectorStopsAtItsHiddenNames() {
        // The application context is enough here, because both calls are expected to fail before
        // the receiver is used.
        Context context = RuntimeEnvironment.getApplication();
        // This is an empty receiver. It exists only to give unregisterReceiver a non-null
        // argument.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
            }
        };
        // Class and method names are hidden (ReceiverReflector:21).
        assertThrows(StringIndexOutOfBoundsException.class, () -> ReceiverReflector.createInstance(context));
        assertThrows(StringIndexOutOfBoundsException.class, () -> ReceiverReflector.unregisterReceiver(context, receiver));
    }
}
