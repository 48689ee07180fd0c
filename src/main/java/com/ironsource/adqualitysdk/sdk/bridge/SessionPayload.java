/*
 * Pairs a JSON payload with a string id, which defaults to a fresh random UUID. toJson puts both
 * into a new JSONObject under two keys that decode builds. decode takes the array from
 * StringCipher.prepare and treats its first four chars as a key for the chars after them. It holds
 * StringCipher.lock while doing so, because index and offset are shared statics.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionPayload {
    private static long seed = -6842784782143186450L;
    private JSONObject payload;
    private static int sequence;
    private static int counter = 1;
    private String id;

    public SessionPayload(JSONObject payload) {
        // A new UUID is made for each instance, so two payloads with equal JSON still get
        // different ids.
        this(payload, UUID.randomUUID().toString());
    }

    // Decodes an obfuscated string constant.
    private static String decode(String encoded, int i) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (StringCipher.lock) {
            char[] output = StringCipher.prepare(seed, chars, i);
            StringCipher.index = 4;
            while (true) {
                int i2 = StringCipher.index;
                if (i2 < output.length) {
                    StringCipher.offset = i2 - 4;
                    // Char i becomes output[i] ^ output[i%4] ^ ((i-4) * seed); at i=4 the product
                    // is 0, so only output[0] affects it.
                    output[i2] = (char) ((int) (((long) output[i2]) ^ (((long) output[i2 % 4]) ^ (((long) StringCipher.offset) * seed))));
                    StringCipher.index++;
                } else {
                    // The four leading key chars are dropped, so the result is four chars shorter
                    // than the prepared array.
                    return new String(output, 4, output.length - 4);
                }
            }
        }
    }

    public final JSONObject getPayload() {
        int i = counter = (sequence + 1) % 128;
        JSONObject payload = this.payload;
        int i1 = i + 33;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return payload;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // With Android's JSONObject a null value removes the key, so a null payload or id leaves
        // that entry out of the result.
        json.put(decode("", Color.blue(0)).intern(), this.payload);
        json.put(decode("", ViewConfiguration.getKeyRepeatTimeout() >> 16).intern(), this.id);
        int i = counter + 31;
        sequence = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return json;
    }

    public final String getId() {
        String id;
        int i = counter + 43;
        sequence = i % 128;
        if (i % 2 != 0) {
            id = this.id;
            int i2 = 8 / 0;
        } else {
            id = this.id;
        }
        return id;
    }

    /**
     * Stores the reference without copying, so changes made through getPayload or by the caller
     * show up in later toJson output.
     */
    public SessionPayload(JSONObject payload, String id) {
        this.payload = payload;
        this.id = id;
    }
}
