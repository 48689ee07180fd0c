/*
 * Stores, counts, lists and removes session payloads through a Reporter, running each operation on
 * the Reporter's worker handler and reporting results on the main thread. Every key given to the
 * Reporter is baseUrl followed by a suffix: a payload's id for its own entry, or a decoded fixed
 * suffix for the count and list lookups. fetchOffers and fetchCount hand off to FetchOffersTask
 * and FetchCountTask, while trackOffer and submitOffer post inline tasks. The static helpers that
 * take an OfferLoader argument let those task classes reach the private reporter and key builders.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adapters.facebook.banner.TextCipher;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads, stores and removes session payloads through a {@link Reporter} on its worker thread.
 */
public final class OfferLoader {

    /**
     * FetchOffersTask calls this on the main thread with only the payloads whose JSON parsed.
     */
    public interface OffersListener {
        void onOffers(List<SessionPayload> list);
    }

    /**
     * Receives the value the reporter's getCount returned, delivered on the main thread.
     */
    public interface CountListener {
        void onCount(int count);
    }

    private static int sequence = 1;
    private static int sequenceNext;
    private static char[] keyTable = {};
    private static long keySeed = 2252599322734213388L;

    /**
     * Used only as the string prefix in withPrefix, so every reporter key starts with it.
     */
    private final String baseUrl;
    /**
     * Always 10000; getTimeout returns the same number as a literal rather than reading this
     * field.
     */
    private final int timeout;
    private final String campaign;
    private final Reporter reporter;

    public OfferLoader(String campaign, String baseUrl, Reporter reporter) {
        this(campaign, baseUrl, reporter, (byte) 0);
    }

    /**
     * The byte argument only makes this signature distinct from the public constructor and is not
     * stored.
     */
    private OfferLoader(String campaign, String baseUrl, Reporter reporter, byte unused) {
        this.baseUrl = baseUrl;
        this.timeout = 10000;
        this.campaign = campaign;
        this.reporter = reporter;
    }

    /**
     * Exposes buildUrl to the task classes, which use the result as the tag for debug logs.
     */
    public static String getUrl(OfferLoader offerLoader) {
        int next = sequenceNext + 65;
        sequence = next % 128;
        int parity = next % 2;
        String url = offerLoader.buildUrl();
        if (parity == 0) {
            int unused = 99 / 0;
        }
        int after = sequenceNext + 1;
        sequence = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return url;
    }

    /**
     * trackOffer compares the stored count against this value, so new payloads are stored only
     * while that count is at most 10000.
     */
    public static int getTimeout(OfferLoader offerLoader) {
        int next = sequenceNext + 97;
        sequence = next % 128;
        if (next % 2 == 0) {
            int unused = 94 / 0;
        }
        return 10000;
    }

    /**
     * Gives the task classes the reporter without exposing the field; the loader argument must not
     * be null.
     */
    public static Reporter getReporter(OfferLoader offerLoader) {
        int current = sequence;
        sequenceNext = (current + 41) % 128;
        Reporter reporter = offerLoader.reporter;
        sequenceNext = (current + 1) % 128;
        return reporter;
    }

    /**
     * Wraps the SessionPayload constructor that takes a JSONObject.
     */
    public static SessionPayload createPayload(JSONObject object) {
        SessionPayload payload = new SessionPayload(object);
        int next = sequenceNext + 47;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return payload;
    }

    /**
     * Gives the key for one payload's entry, baseUrl followed by its id; trackOffer writes under
     * it and submitOffer removes it, so both must see the same id.
     */
    public static String getUrlFor(OfferLoader offerLoader, SessionPayload sessionPayload) {
        sequenceNext = (sequence + 83) % 128;
        String url = offerLoader.buildUrlFor(sessionPayload);
        sequenceNext = (sequence + 1) % 128;
        return url;
    }

    /**
     * Builds the key for a fixed suffix, such as the one FetchCountTask and FetchOffersTask pass
     * in for their lookups.
     */
    public static String withPrefixOf(OfferLoader offerLoader, String prefix) {
        int next = sequence + 109;
        sequenceNext = next % 128;
        if (next % 2 != 0) {
            offerLoader.withPrefix(prefix);
            throw null;
        }
        String key = offerLoader.withPrefix(prefix);
        int after = sequence + 65;
        sequenceNext = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return key;
    }

    /**
     * The result is a decoded lead, the campaign, and a decoded tail joined by TextCipher.join; in
     * this code it serves only as a log tag.
     */
    private String buildUrl() {
        StringBuilder builder = new StringBuilder()
                .append(decodeString((char) (50941 - (ViewConfiguration.getTapTimeout() >> 16)),
                TextUtils.lastIndexOf("", '0') + 15, TextUtils.getTrimmedLength("")).intern()).append(campaign);
        String url = TextCipher.join(decodeString((char) (2435 - Gravity.getAbsoluteGravity(0, 0)),
                KeyEvent.normalizeMetaState(0) + 1, 14 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), builder);
        int next = sequence + 125;
        sequenceNext = next % 128;
        if (next % 2 != 0) {
            int unused = 79 / 0;
        }
        return url;
    }

    private String withPrefix(String prefix) {
        // Plain concatenation with no separator: baseUrl "x" and prefix "12" give "x12". A null
        // prefix is appended as the text "null" by StringBuilder.
        String key = new StringBuilder().append(baseUrl).append(prefix).toString();
        sequence = (sequenceNext + 19) % 128;
        return key;
    }

    private String buildUrlFor(SessionPayload sessionPayload) {
        int next = sequence + 3;
        sequenceNext = next % 128;
        int parity = next % 2;
        // The payload's id alone decides which entry is written or removed.
        String url = withPrefix(sessionPayload.getId());
        if (parity != 0) {
            int unused = 35 / 0;
        }
        int after = sequenceNext + 19;
        sequence = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return url;
    }

    /**
     * Reads the stored payloads on the worker thread and passes them to the listener.
     *
     * @param count Number passed on to the reporter's lookup.
     * @param listener Listener to receive the loaded payloads.
     */
    public final void fetchOffers(int count, OffersListener listener) {
        // Only posts the task; the reporter is read later on the worker, and the listener is
        // called from FetchOffersTask.
        Reporter.getWorkerHandler().post(new FetchOffersTask(this, count, listener));
        sequenceNext = (sequence + 43) % 128;
    }

    /**
     * Reads the stored count on the worker thread and passes it to the listener.
     *
     * @param listener Listener to get the count.
     */
    public final void fetchCount(CountListener listener) {
        Reporter.getWorkerHandler().post(new FetchCountTask(this, listener));
        sequence = (sequenceNext + 25) % 128;
    }

    /**
     * Removes the stored entry of the given payload.
     *
     * @param sessionPayload The payload to remove.
     */
    public final void submitOffer(final SessionPayload sessionPayload) {
        Reporter.getWorkerHandler().post(new BaseTask() {
            @Override
            public final void run() {
                // Runs on the worker and removes the key built from baseUrl and the payload id; no
                // callback reports that the removal finished.
                OfferLoader.getReporter(OfferLoader.this).remove(OfferLoader.getUrlFor(OfferLoader.this, sessionPayload));
            }
        });
        sequence = (sequenceNext + 11) % 128;
    }

    /**
     * Stores the payload while the stored count is within the limit, then runs the callback
     * on the main thread.
     *
     * @param sessionPayload The session payload to store.
     * @param successCallback Optional task run after storing.
     */
    public final void trackOffer(final SessionPayload sessionPayload, final BaseTask successCallback) {
        Reporter.getWorkerHandler().post(new BaseTask() {
            private static int sequenceNext;
            private static int sequence = 1;
            private static char[] keyTable = {};
            private static long keySeed = -2181314917347381994L;

            /* Decodes an obfuscated string constant. */
            private static String decodeString(char encodedChar, int length, int start) {
                // This class uses its own keyTable and keySeed. Output char i is keyTable[start+i]
                // XOR i*keySeed XOR encodedChar, truncated to a char; with start 2 and length 3,
                // it reads keyTable[2] to keyTable[4].
                synchronized (CharCipher.lock) {
                    char[] result = new char[length];
                    CharCipher.index = 0;
                    while (true) {
                        int index = CharCipher.index;
                        if (index >= length) {
                            return new String(result);
                        }
                        result[index] = (char) (keyTable[start + index] ^ index * keySeed ^ encodedChar);
                        index++;
                        CharCipher.index = index;
                    }
                }
            }

            @Override
            public final void run() {
                // The payload is written only while the count under the decoded suffix is at most
                // getTimeout's value; over that limit nothing is stored, but the callback below
                // still runs.
                if (OfferLoader.getReporter(OfferLoader.this)
                        .getCount(OfferLoader.withPrefixOf(OfferLoader.this,
                        decodeString((char) (64490 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                        KeyEvent.keyCodeFromString("") + 1, ExpandableListView.getPackedPositionGroup(0L)).intern()))
                        <= OfferLoader.getTimeout(OfferLoader.this)) {
                    String url = OfferLoader.getUrlFor(OfferLoader.this, sessionPayload);
                    // When the key is empty, the attempt is logged and the task returns early, so
                    // successCallback does not run for this payload.
                    if (TextUtils.isEmpty(url)) {
                        sequence = (sequenceNext + 59) % 128;
                        String tag = OfferLoader.getUrl(OfferLoader.this);
                        char key = (char) TextUtils.indexOf("", "", 0);
                        int length = KeyEvent.getDeadChar(0, 0) + 12;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Logger.debugWith(tag,
                                decodeString(key, length,
                                zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1).intern(),
                                decodeString((char) (ImageFormat.getBitsPerPixel(0) + 1),
                                45 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (android.os.Process.myTid() >> 22) + 13).intern(), true);
                        return;
                    }
                    String payload;
                    try {
                        // A payload that cannot be serialised is dropped without a log, and the
                        // callback is skipped as well.
                        payload = sessionPayload.toJson().toString();
                    } catch (JSONException e) {
                        return;
                    }
                    String tag = OfferLoader.getUrl(OfferLoader.this);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Logger.logDebugDetailed(tag,
                            decodeString((char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            - 1), 12 - TextUtils.indexOf("", ""),
                            1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(),
                            decodeString((char) TextUtils.indexOf("", ""), 15 - (ViewConfiguration.getScrollBarSize() >> 8),
                            57 - TextUtils.lastIndexOf("", '0')).intern(), payload, true);
                    // Stores the JSON text under baseUrl plus the id; a later trackOffer for the
                    // same id writes to the same key.
                    OfferLoader.getReporter(OfferLoader.this).put(url, payload);
                }
                // Reached after a successful write or when the count was over the limit, but not
                // after either early return; the callback itself runs on the main thread.
                BaseTask callback = successCallback;
                if (callback != null) {
                    TaskRunner.runOnMain(callback);
                    sequenceNext = (sequence + 93) % 128;
                }
                int next = sequenceNext + 123;
                sequence = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
            }
        });
        int next = sequenceNext + 75;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /* Decodes an obfuscated string constant. */
    private static String decodeString(char encodedChar, int length, int start) {
        // The lock is held for the whole loop because the loop index is kept in the shared
        // CharCipher.index field, which other decoders that use the same lock also change.
        synchronized (CharCipher.lock) {
            char[] result = new char[length];
            CharCipher.index = 0;
            while (true) {
                int index = CharCipher.index;
                if (index >= length) {
                    return new String(result);
                }
                result[index] = (char) (keyTable[start + index] ^ index * keySeed ^ encodedChar);
                index++;
                CharCipher.index = index;
            }
        }
    }

}
