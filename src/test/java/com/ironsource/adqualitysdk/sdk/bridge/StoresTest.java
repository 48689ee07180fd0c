/*
 * Tests Reporter, a SharedPreferences-backed store that prefixes its keys and does async work on a
 * worker handler, and OfferLoader, which deletes a stored payload once it is submitted.
 * idleWorkerThenMain drains the worker looper and then the main looper, so queued writes and
 * callbacks finish before each check. SettingsDatabase is checked only for failing in its static
 * initializer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Order matters: the worker goes first so that callbacks it posts to the main looper run in
     * the second idle.
     */
    private static void idleWorkerThenMain() {
        shadowOf(Reporter.getWorkerHandler().getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reporterKeepsValuesByPrefix() {
        // Every key is stored under the prefix "p_", as the raw read of "p_other" below shows.
        Reporter reporter = new Reporter(context, "store", "p_");
        List<String> done = new ArrayList<>();
        reporter.putAndNotify("offer.1", "a", () -> done.add("put"));
        reporter.put("offer.2", "b");
        reporter.put("other", "c");
        reporter.getValueAsync("offer.1", done::add);
        idleWorkerThenMain();
        // The async read delivers "a" to done only after both loopers have been idled.
        assertEquals(List.of("a"), done);
        // Counting and listing match keys that start with "offer.", so "other" is skipped, and the
        // second argument of getValues caps the result, so 1 gives one entry.
        assertEquals(2, reporter.getCount("offer."));
        assertEquals(Map.of("offer.1", "a", "offer.2", "b"), reporter.getValues("offer.", 5));
        assertEquals(1, reporter.getValues("offer.", 1).size());
        reporter.remove("offer.1");
        assertNull(reporter.getValue("offer.1"));
        assertEquals("c", context.getSharedPreferences("store", Context.MODE_PRIVATE).getString("p_other", null));
        // The timestamp key's suffix was emptied (Reporter:150), so the timestamp overwrites the value.
        reporter.putWithTimestamp("offer.2", "b");
        // Parsing the value as a long and printing it again gives the same string, so the stored
        // value is a number.
        assertEquals(String.valueOf(Long.parseLong(reporter.getValue("offer.2"))), reporter.getValue("offer.2"));
    }

    @Test
    public void offerLoaderRemovesSubmittedPayloads() throws Exception {
        // An empty prefix keeps the preference keys identical to the keys the test uses.
        Reporter reporter = new Reporter(context, "offers", "");
        OfferLoader loader = new OfferLoader("campaign", "offer.", reporter);
        // The loader's prefix "offer." plus the payload id "id7" names the entry that submitting
        // removes.
        SessionPayload payload = new SessionPayload(new JSONObject().put("k", 1), "id7");
        reporter.put("offer.id7", "stored");
        loader.submitOffer(payload);
        idleWorkerThenMain();
        assertNull(reporter.getValue("offer.id7"));
        // Submitting leaves the payload's own JSON unchanged.
        assertEquals(1, payload.getPayload().getInt("k"));

        // Each of the other jobs reads an emptied key table or charset first.
        assertThrows(StringIndexOutOfBoundsException.class, payload::toJson);                    // SessionPayload:35
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new FetchCountTask(loader, count -> { }).run()); // FetchCountTask:40
        assertThrows(java.io.UnsupportedEncodingException.class,
                () -> new FetchOffersTask(loader, 5, offers -> { }).run());                     // FetchOffersTask:92
    }

    @Test
    public void settingsDatabaseNamesAreHidden() {
        // Its static initializer reads the table name from a blanked charset (SettingsDatabase:38 -> :317).
        assertThrows(ExceptionInInitializerError.class, () -> new SettingsDatabase(context, "settings.db"));
    }
}
