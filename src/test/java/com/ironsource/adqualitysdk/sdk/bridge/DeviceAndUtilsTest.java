/*
 * Checks the StringDecryptor clock, merge and background-run helpers; BroadcastSender reaching a
 * receiver registered through BroadcastHelper only for a matching action; SettingsReader's getters
 * over a ConfigSource; and the exception each device-related helper throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceAndUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void clocksBackgroundRunsAndMerges() throws Exception {
        // The two clocks are read at different moments, so they are compared within a 5 s window
        // instead of for equality.
        assertTrue(Math.abs(StringDecryptor.calendarTimeMillis() - System.currentTimeMillis()) < 5000L);
        // Under Robolectric, elapsed realtime does not advance between the two reads, so exact
        // equality holds.
        assertEquals(SystemClock.elapsedRealtime(), StringDecryptor.elapsedRealtimeMillis());
        // The merge is compared as a set because its order is not asserted. The shared 2 appears
        // only once.
        assertEquals(Set.of(1, 2, 3), new HashSet<>(StringDecryptor.mergeUnique(List.of(1, 2), List.of(2, 3))));
        // A null second list leaves the first list's items, here just [1].
        assertEquals(List.of(1), StringDecryptor.mergeUnique(List.of(1), null));
        CountDownLatch ran = new CountDownLatch(1);
        StringDecryptor.runOnBackground(new BaseTask() {
            @Override
            public void perform() {
                // The latch counts down only when perform runs off the main looper, so a
                // successful await proves the task ran in the background.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    ran.countDown();
                }
            }
        });
        // The 5 s bound keeps the test from hanging if the task never runs.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // The cipher's algorithm names are hidden (StringDecryptor:147 -> :231).
        assertThrows(StringIndexOutOfBoundsException.class, () -> StringDecryptor.decryptAes("AAAA", "pw", "00", "00"));
    }

    @Test
    public void broadcastReachesRegisteredReceiver() throws Exception {
        List<String> received = new ArrayList<>();
        BroadcastHelper.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The receiver records the JSON text the sender placed under the PAYLOAD extra.
                received.add(intent.getStringExtra(JsonKeys.PAYLOAD));
            }
        }, new IntentFilter("sdk.event"));
        BroadcastSender.sendBroadcast(context, "sdk.event", new JSONObject().put("k", 1));
        // The "other" action does not match the registered filter, so this broadcast adds nothing.
        BroadcastSender.sendBroadcast(context, "other", new JSONObject());
        // Delivery is queued on the main looper. Without this idle call, received would still be
        // empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("{\"k\":1}"), received);
    }

    @Test
    public void settingsReaderReadsItsSource() throws Exception {
        // The keys retryCount, maxAttempts and blockedUrls feed the three getters checked below.
        SettingsReader reader = new SettingsReader(new ConfigSource(new JSONObject()
                .put("retryCount", 3).put("maxAttempts", 5).put("blockedUrls", new JSONArray().put("b"))));
        assertEquals(3, reader.getRetryCount());
        assertEquals(5, reader.getMaxAttempts());
        assertEquals(List.of("b"), reader.getBlockedUrls());
        // An absent allowed-URL key gives null, not an empty list.
        assertNull(reader.getAllowedUrls());
        // Its flag keys are hidden (SettingsReader:23 -> :102).
        assertThrows(StringIndexOutOfBoundsException.class, reader::isFeatureEnabled);
    }

    @Test
    public void deviceJobsStopAtHiddenNames() {
        assertThrows(UnsupportedEncodingException.class, () -> DeviceIdHelper.getDeviceId(context)); // DeviceIdHelper:65 -> :162
        assertThrows(ArrayIndexOutOfBoundsException.class, DeviceState::new);                         // DeviceState:25 -> :230
        assertThrows(UnsupportedEncodingException.class, () -> HmacSigner.computeHmac("input"));      // HmacSigner:19 -> :28
        assertThrows(ExceptionInInitializerError.class, StringDecoder::new);                          // StringDecoder:28 -> :119
        assertThrows(UnsupportedEncodingException.class, () -> new AdItem(new JSONObject()));         // AdItem:27 -> :100
        // Constructing the tracker with 0 succeeds. Only updateFrom is expected to throw.
        TimeTracker tracker = new TimeTracker(0);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> tracker.updateFrom(new JSONObject())); // TimeTracker:155 -> :222
    }
}
