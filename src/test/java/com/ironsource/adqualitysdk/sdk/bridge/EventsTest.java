/*
 * Tests event sending and routing. OnlineEventDispatcher sends at once while a network is active,
 * holds events while none is, and sends them when its receiver runs. AdEventDispatcher routes
 * displayed and closed ads to the publisher listener and forwards events to added listeners. The
 * last test covers MediationRevenueReporter and AbstractEventReporter, checking which calls throw
 * and what an AbstractEventReporter writes into the payload first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void dispatcherSendsOnlineAndWaitsOffline() throws Exception {
        // A blocking queue is used because results arrive from another thread. Timed polls both
        // wait for a send and prove that none happened.
        BlockingQueue<Result> sent = new LinkedBlockingQueue<>();
        OnlineEventDispatcher dispatcher = new OnlineEventDispatcher(context);
        dispatcher.sendEvent("first", new JSONObject().put("n", 1), sent::add);
        assertEquals("first", sent.poll(5, TimeUnit.SECONDS).name);

        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Clearing the active network makes the dispatcher see no connection for the next send.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        dispatcher.sendEvent("second", new JSONObject(), sent::add);
        // Nothing arrives within 300 ms. The later "second" result shows the event was held, not
        // dropped.
        assertEquals(null, sent.poll(300, TimeUnit.MILLISECONDS));
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The network is restored, then the dispatcher's receiver is run directly inside
        // ActionTask and EnabledTask instead of waiting for a real connectivity broadcast. That
        // run releases the held event.
        new EnabledTask(new ActionTask(OnlineEventDispatcher.getReceiver(dispatcher), new Intent(), context)).run();
        assertEquals("second", sent.poll(5, TimeUnit.SECONDS).name);

        // An unnamed event, or any after start(), logs a message from an emptied table (OnlineEventDispatcher:83).
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> dispatcher.sendEvent("", new JSONObject(), sent::add));
        // After start(), even a named event throws, as the next assertion shows.
        dispatcher.start();
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> dispatcher.sendEvent("third", new JSONObject(), sent::add));
        // The event builder's thread name reads a blanked charset (EventDispatcher:40 -> :172).
        assertThrows(java.io.UnsupportedEncodingException.class, () -> new EventDispatcher(context, null, 1, "n", 0L));
    }

    @Test
    public void adEventsReachThePublisherAndListeners() throws Exception {
        // The handler is bound to the main looper, so the listener calls below happen only when
        // that looper is idled.
        AdEventDispatcher dispatcher = new AdEventDispatcher(new Handler(Looper.getMainLooper()),
                new EventPayloadSender(new OnlineEventDispatcher(context), result -> { }));
        List<String> seen = new ArrayList<>();
        dispatcher.setAdListener(new ISAdQualityAdListener() {
            @Override
            public void adDisplayed(String adName, ISAdQualityAdType adType) {
                seen.add("displayed " + adName + " " + adType);
            }

            @Override
            public void adClosed(String adName, ISAdQualityAdType adType) {
                seen.add("closed " + adName + " " + adType);
            }
        });
        dispatcher.addListener((name, data) -> {
            seen.add("event '" + name + "' " + data);
            // The added listener returns a JSONObject, built here from a map with "added" set to
            // true.
            return new JSONObject(java.util.Map.of("added", true));
        });
        // Type 2 maps to REWARDED_VIDEO and type 0 to INTERSTITIAL, as the expected strings show.
        dispatcher.onAdDisplayed(new JSONObject().put(JsonKeys.KEY_AD_NAME, "ad").put(JsonKeys.KEY_AD_TYPE, 2));
        dispatcher.onAdClosed(new JSONObject().put(JsonKeys.KEY_AD_NAME, "ad").put(JsonKeys.KEY_AD_TYPE, 0));
        // The click reaches only the added listener, with an empty name and the data
        // {"adName":"ad"}.
        dispatcher.onAdClicked(new JSONObject().put(JsonKeys.KEY_AD_NAME, "ad"));
        // The event's name was emptied, so its send stops at the unnamed-event log (OnlineEventDispatcher:83).
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        // Displayed and closed events go to the publisher listener in call order, then the click
        // goes to the added listener.
        assertEquals(List.of("displayed ad REWARDED_VIDEO", "closed ad INTERSTITIAL", "event '' {\"adName\":\"ad\"}"), seen);

        // Sampled reporting builds its event name from an emptied table (AdEventDispatcher:184 -> :303);
        // a repeat of the same type and session is dropped before that.
        assertThrows(StringIndexOutOfBoundsException.class, () -> dispatcher.reportEvent("e", "session", "click", "ad"));
        dispatcher.reportEvent("e", "session", "click", "ad");
    }

    @Test
    public void reportersStopAtHiddenNames() throws Exception {
        // A reporter built with null accepts a null revenue and returns without throwing.
        MediationRevenueReporter revenue = new MediationRevenueReporter(null);
        revenue.reportRevenue(null);
        // Every network's name is hidden (MediationRevenueReporter:78 -> :184 for ADMOB, :171 for the others).
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> revenue.reportRevenue(new ISAdQualityCustomMediationRevenue(
                ISAdQualityMediationNetwork.ADMOB, ISAdQualityAdType.VIDEO, 0.5, "main")));
        assertThrows(StringIndexOutOfBoundsException.class, () -> revenue.reportRevenue(new ISAdQualityCustomMediationRevenue(
                ISAdQualityMediationNetwork.MAX, ISAdQualityAdType.VIDEO, 0.5, "main")));

        // This subclass supplies only buildPayload. The assertions show the result, "page of
        // view", stored under PAYLOAD_KEY.
        AbstractEventReporter<String, String> reporter = new AbstractEventReporter<String, String>() {
            @Override
            public String buildPayload(String target) {
                return "page of " + target;
            }
        };
        // The payload object is kept outside the lambda so it can be inspected after reportOpen
        // throws.
        JSONObject payload = new JSONObject();
        // The payload is decorated, then the event's log name is hidden (AbstractEventReporter:44 -> :214).
        assertThrows(StringIndexOutOfBoundsException.class, () -> reporter.reportOpen(payload, "id", "view"));
        // The payload and a positive timestamp are already written when reportOpen throws, so
        // decoration happens before the failing step.
        assertEquals("page of view", payload.getString(JsonKeys.PAYLOAD_KEY));
        assertTrue(payload.getLong(JsonKeys.TIMESTAMP_KEY) > 0);
        // The table-decoded names are emptied too (AbstractEventReporter:54 -> :189).
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> reporter.reportImpression(new JSONObject(), "id", "view"));
    }
}
