/*
 * Puts a JSON object's text into an Intent under JsonKeys.PAYLOAD and hands that Intent to
 * BroadcastHelper for the given context. The static initializer sets encryptionKey through initKey
 * and creates three empty caches. decode relies on that key: it XORs each char with the key and
 * with a per-index product, holding CipherState.lock because its factor and index are shared
 * statics.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class BroadcastSender {
    private static Map<String, Object> objectCache = null;
    private static Map<String, Integer> countCache = null;
    private static Map<String, Integer> indexCache = null;
    private static long encryptionKey;
    private static int counter;
    private static int state = 1;

    static {
        initKey();
        objectCache = new HashMap();
        countCache = new HashMap();
        indexCache = new HashMap();
        state = (counter + 119) % 128;
    }

    public static void sendBroadcast(Context ctx, String action, JSONObject data, Object... args) {
        // data.toString() runs before anything is sent, so a null data throws NullPointerException
        // and no broadcast goes out.
        BroadcastHelper.getInstance(ctx).sendBroadcast(new Intent(action).putExtra(JsonKeys.PAYLOAD, data.toString()));
        int i = counter + 93;
        state = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * decode reads encryptionKey on every call; the static initializer runs this before any decode
     * call can happen.
     */
    public static void initKey() {
        encryptionKey = -3896240438726420948L;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String data, int key) {
        String str = data;
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (CipherState.lock) {
            CipherState.factor = key;
            char[] output = new char[chars.length];
            CipherState.index = 0;
            while (true) {
                int i = CipherState.index;
                if (i < chars.length) {
                    // output[i] = chars[i] ^ encryptionKey ^ (factor * i), cut to 16 bits by the
                    // char cast; at i=0 the factor term is 0, so only the key affects the first
                    // char.
                    output[i] = (char) ((int) (((long) (CipherState.factor * i)) ^ (((long) chars[i]) ^ encryptionKey)));
                    CipherState.index++;
                } else {
                    return new String(output);
                }
            }
        }
    }
}
