/*
 * Runs on the worker thread to turn stored string values into SessionPayload objects and hand them
 * to an OffersListener on the main thread. run gets the Reporter from the OfferLoader and builds a
 * lookup key by joining the loader's base string with a decoded suffix. It passes that key and
 * count to getValues. Each returned value is parsed as JSON; values that parse become payloads,
 * and failures are logged with the raw value and skipped. The finished list is posted through
 * TaskRunner.runOnMain, so the listener only sees it after the whole map has been walked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adapters.facebook.banner.TextCipher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Reads the stored session payloads through the loader's reporter
 * and posts the list to the listener.
 */
final class FetchOffersTask extends BaseTask {

    /**
     * The loader is used only through its static helpers, which give access to its reporter, key
     * prefix and log tag.
     */
    private OfferLoader offerLoader;
    private int count;
    final OfferLoader.OffersListener listener;

    public FetchOffersTask(OfferLoader offerLoader, int count, OfferLoader.OffersListener listener){
        
        this.offerLoader = offerLoader;
        this.count = count;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Filled on the worker thread and captured by the main-thread task; nothing adds to it
        // after the post, so the listener receives the complete list.
        final List<SessionPayload> offers = new ArrayList<SessionPayload>();
        // The reporter returns a map of stored entries, and only its values, the JSON text, are
        // used below; count is passed through unchanged to getValues.
        Map<String, String> values = offerLoader.getReporter(offerLoader).getValues(offerLoader.withPrefixOf(offerLoader,
                    decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 127, null, null, "").intern()), count);
        Iterator<String> itr = values.values().iterator();
        counterB = (sequence + 11) % 128;
        while (itr.hasNext()) {
            String value = itr.next();
            try {
                // Each value must hold a JSON object with a nested object under the first decoded
                // name; the second name is read with optString, so a missing field gives an empty
                // string instead of an exception.
                JSONObject jsonObject = new JSONObject(value);
                offers.add(new SessionPayload(jsonObject.getJSONObject(decodeString(Color.rgb(0, 0, 0) + 16777343, null, null,
                        "").intern()),
                        jsonObject.optString(decodeString(Color.blue(0) + 127, null, null, "").intern())));
            } catch (Exception e) {
                // Any exception here, such as malformed JSON or a missing nested object, drops
                // only that entry and the loop moves on; the log tag is the loader's built URL,
                // and the message ends with the raw value.
                String tag = offerLoader.getUrl(offerLoader);
                String message = decodeString(127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), null, null,
                        "").intern();
                StringBuilder builder = new StringBuilder();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Logger.debugWith(tag, message,
                        TextCipher.concat(decodeString(126
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), null, null,
                        ""),
                        value, builder), true);
            }
        }

        // Delivery is posted to the main thread, so onOffers runs there even though parsing ran on
        // the worker.
        TaskRunner.runOnMain(new BaseTask() {
            @Override
            public final void run() {
                listener.onOffers(offers);
            }
        });
        int next = sequence + 31;
        counterB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // The base class handles the failure first; the task posted afterwards is empty, so the
        // listener is not called on this path.
        super.onError(throwable);
        TaskRunner.runOnMain(new BaseTask() {
            @Override
            public final void run() {
            }
        });
        int next = sequence + 87;
        counterB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /* Decodes an obfuscated string constant. */
    private static String decodeString(int shift, String encodedChars, int[] encodedCodes, String encodedBytes) {
        // getBytes can throw a checked exception; it and anything else thrown while decoding are
        // rethrown unchecked through sneakyThrow, so the method needs no throws clause.
        try {
            byte[] bytesHash = encodedBytes != null ? encodedBytes.getBytes("") : null;
            char[] charsHash = encodedChars != null ? encodedChars.toCharArray() : null;
            String decoded;
            synchronized (ReverseTableState.lock) {
                char[] table2 = table;
                int base = offset;
                // Three input forms are tried in order: bytes when useBytes is set, then chars
                // when useChars is set, otherwise the int array. As initialised, the byte path is
                // the one taken.
                if (useBytes) {
                    char[] result = new char[ReverseTableState.length = bytesHash.length];
                    ReverseTableState.index = 0;
                    while (ReverseTableState.index < ReverseTableState.length) {
                        int index = ReverseTableState.index;
                        // Each path walks its input from last to first, so output i reads input
                        // length-1-i; with length 3, result[0] comes from bytesHash[2]. The byte
                        // path adds shift to get the table index, while the char and int paths
                        // subtract it.
                        result[index] = (char) (table2[bytesHash[ReverseTableState.length - 1 - index] + shift] - base);
                        ReverseTableState.index = index + 1;
                    }
                    return new String(result);
                }
                if (useChars) {
                    char[] result = new char[ReverseTableState.length = charsHash.length];
                    ReverseTableState.index = 0;
                    while (ReverseTableState.index < ReverseTableState.length) {
                        int index = ReverseTableState.index;
                        result[index] = (char) (table2[charsHash[ReverseTableState.length - 1 - index] - shift] - base);
                        ReverseTableState.index = index + 1;
                    }
                    return new String(result);
                }
                char[] result = new char[ReverseTableState.length = encodedCodes.length];
                ReverseTableState.index = 0;
                while (ReverseTableState.index < ReverseTableState.length) {
                    int index = ReverseTableState.index;
                    result[index] = (char) (table2[encodedCodes[ReverseTableState.length - 1 - index] - shift] - base);
                    ReverseTableState.index = index + 1;
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /* Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    private static int counterB;
    private static boolean useBytes = true;
    private static int sequence = 1;
    private static boolean useChars = true;
    /**
     * Subtracted from every table character that decodeString looks up.
     */
    private static int offset = 84;
    private static char[] table = {};


}
