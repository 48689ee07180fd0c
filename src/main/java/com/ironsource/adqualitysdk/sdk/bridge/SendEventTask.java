/*
 * Runs on the dispatcher's handler thread to turn one named event into complete event JSON.
 * perform may advance the pending count, then takes the current sequence and advances it. It adds
 * the name, sequence and an identifier chosen from defaults or a constant to a copy of params, and
 * builds the result with buildEventJson with session timing requested. It then posts
 * SendEventResultTask with itself to the main thread, so the held callback travels with the JSON.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONObject;

final class SendEventTask extends BaseTask {
    // Control-flow counters; they only steer the branches below.
    private static int controlSeed = 1;
    private static int controlState;
    private static char[] encodedChars = {};
    private EventDispatcher dispatcher;
    private String eventName;
    private JSONObject params;
    private JSONObject defaults;
    private boolean isExtremeCrs;
    /**
     * Final and package-visible, so other classes in the package can read it.
     */
    final EventDispatcher.EventCallback callback;

    public SendEventTask(EventDispatcher dispatcher, String eventName, JSONObject params, JSONObject defaults, boolean isExtremeCrs, EventDispatcher.EventCallback callback) {
        super();
        this.dispatcher = dispatcher;
        this.eventName = eventName;
        this.params = params;
        this.defaults = defaults;
        this.isExtremeCrs = isExtremeCrs;
        this.callback = callback;
    }

    // Decodes an obfuscated string constant from the encoded character table.
    private static String decode(String mask, boolean reverse, int[] params) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            String result;
            // Shares DecodeState with the dispatcher's decoder, so decoding in both classes is
            // serialized on one lock.
            synchronized (DecodeState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                // Fails if params does not describe a slice that lies inside encodedChars.
                System.arraycopy(source, start, chars, 0, length);
                if (maskBytes != null) {
                    char[] buffer = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        if (maskBytes[index] == 1) {
                            buffer[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            buffer[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = buffer[index];
                        index++;
                        DecodeState.index = index;
                    }
                    chars = buffer;
                }
                if (rotation > 0) {
                    char[] buffer = new char[length];
                    System.arraycopy(chars, 0, buffer, 0, length);
                    int split = length - rotation;
                    System.arraycopy(buffer, 0, chars, split, rotation);
                    System.arraycopy(buffer, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] buffer = new char[length];
                    DecodeState.index = 0;
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        buffer[index] = chars[length - index - 1];
                        index++;
                        DecodeState.index = index;
                    }
                    chars = buffer;
                }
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
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public final void perform() throws Exception {
        // Only events whose name matches this constant change the dispatcher's pending counter.
        if (this.eventName.equals(decode("", false, new int[]{}).intern())) {
            controlState = (controlSeed + 89) % 128;
            EventDispatcher.nextPendingCount(this.dispatcher);
            controlState = (controlSeed + 17) % 128;
        }
        // Read first, then advanced, so the event carries the value from before the advance. For
        // example, sequence 1 is stamped and then becomes 2 or stays 1.
        int sequence = EventDispatcher.getSequence(this.dispatcher);
        EventDispatcher.nextSequence(this.dispatcher);
        // Fields are added to the result of JsonUtils.copyJson and not to params directly.
        JSONObject copyJson = JsonUtils.copyJson(this.params);
        copyJson.put(decode("", true, new int[]{}).intern(), this.eventName);
        copyJson.put(decode("", false, new int[]{}).intern(), sequence);
        // Default identifier, used when no defaults object is given.
        String str = decode("", true, new int[]{}).intern();
        JSONObject defaults = this.defaults;
        if (defaults != null) {
            int branch = controlSeed + 71;
            controlState = branch % 128;
            if (branch % 2 != 0) {
                defaults.optString(JsonKeys.idKey);
                copyJson.put(JsonKeys.altKey, this.defaults.optString(JsonKeys.altKey, null));
                throw null;
            }
            // optString returns an empty string when the key is missing, which the isEmpty check
            // below catches.
            str = defaults.optString(JsonKeys.idKey);
            // org.json's put with a null value removes the key, so a missing alternate value
            // clears it.
            copyJson.put(JsonKeys.altKey, this.defaults.optString(JsonKeys.altKey, null));
        }
        // An empty identifier is replaced by one of two constants, chosen by the parity of
        // controlState + 13.
        if (TextUtils.isEmpty(str)) {
            int branch = controlState + 13;
            controlSeed = branch % 128;
            if (branch % 2 == 0) {
                str = decode("", true, new int[]{}).intern();
            } else {
                str = decode("", false, new int[]{}).intern();
            }
        }
        copyJson.put(JsonKeys.eventNameKey, str);
        // A fallback value already present in params is kept; the identifier fills it only when it
        // is absent.
        if (!copyJson.has(JsonKeys.fallbackKey)) {
            copyJson.put(JsonKeys.fallbackKey, str);
        }
        // The last argument uses the same decode call as the first check, so it is true only for
        // that event name.
        JSONObject buildEventJson = this.dispatcher.buildEventJson(copyJson, this.isExtremeCrs, true,
                this.eventName.equals(decode("", false, new int[]{}).intern()));
        TaskRunner.runOnMain(new SendEventResultTask(this, buildEventJson));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
