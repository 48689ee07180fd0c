/*
 * Returns a device identifier. It first asks Settings.Secure for a value whose setting name comes
 * from decode. When that value is null, it logs an error through Logger and falls back to
 * getOrCreateId, which keeps a random UUID in SharedPreferences. The static counter and index are
 * rewritten on every call, each derived from the other modulo 128. decode turns an offset and one
 * of three inputs into text by indexing keyChars, and it holds a shared lock while it does so.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

/**
 * Utility class for managing device identification.
 * <p>
 * Provides methods to generate and retrieve a unique device ID,
 * preferring a value from Settings.Secure when available,
 * and falling back to a generated ID stored in SharedPreferences.
 */
public final class DeviceIdHelper {

    /**
     * counter and index stay in 0..127 because each is always set to a sum modulo 128. getDeviceId
     * and recordInternal read counter and write index, while getOrCreateId and debug read index
     * and write counter.
     */
    private static int counter = 1;

    /**
     * Lookup table for decode: each output character is a table entry at the input code shifted by
     * the offset, minus seed.
     */
    private static char[] keyChars = {};
    private static int seed = 226 - 3; // offset subtracted during string decoding
    private static boolean useStatic = true; // decode from the character input
    private static boolean useKey = true; // decode from the byte input
    private static int index;


    /**
     * Returns the secure setting value if available; otherwise generates (or retrieves) a unique ID.
     *
     * @param context the application or activity context
     * @return the device ID
     */
    public static String getDeviceId(Context context) {
        // The parity of counter + 33 picks the branch; for example, counter 1 gives 34, which is
        // even, so the else branch runs. Both branches do the same steps and differ only in the
        // first argument given to decode for the setting name.
        int tmp = counter + 33;
        index = tmp % 128;
        String generatedId;
        String secureValue;
        String result;
        if (tmp % 2 != 0) {
            secureValue = Settings.Secure.getString(context.getApplicationContext()
                    .getContentResolver(), (
                    decode(28 - TextUtils.indexOf("", "", 0, 0), null, null, "")
                            .intern()));
            // A null result means the secure setting gave nothing, so the method logs the case and
            // uses the stored or newly generated ID instead.
            if (secureValue == null) {
                recordInternal(
                        decode((byte) KeyEvent.getModifierMetaStateMask() + 128, null, null, "")
                                .intern(),
                        decode(127 + View.combineMeasuredStates(0, 0), null, null, "")
                                .intern());
                // Because the fallback ID is written to preferences, later calls return the same
                // value as long as that entry remains.
                generatedId = getOrCreateId(context);
                counter = (index + 125) % 128;
                result = generatedId;
            } else {
                result = secureValue;
            }
        } else {
            secureValue = Settings.Secure.getString(context.getApplicationContext()
                    .getContentResolver(), (
                    decode(127 - TextUtils.indexOf("", "", 0, 0), null, null, "")
                            .intern()));
            if (secureValue == null) {
                recordInternal(decode((byte) KeyEvent.getModifierMetaStateMask() + 128, null, null, "")
                        .intern(), decode(127 + View.combineMeasuredStates(0, 0), null, null, "")
                        .intern());
                generatedId = getOrCreateId(context);
                counter = (index + 125) % 128;
                result = generatedId;
            } else {
                result = secureValue;
            }
        }

        int tmp2 = counter + 31;
        index = tmp2 % 128;
        if (tmp2 % 2 != 0) {
            int zero = 96 / 0;
        }
        return result;
    }

    /**
     * Forwards a tag and message to Logger.errorUnchecked, reading counter and updating index
     * around the call.
     */
    private static void recordInternal(String tag, String message) {
        int tmp = counter + 19;
        index = tmp % 128;
        Logger.errorUnchecked(tag, message);
        int tmp2 = counter + 25;
        index = tmp2 % 128;
        if (tmp2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Retrieves a stored device ID from SharedPreferences, or generates a new one if none exists.
     *
     * @param context the context used to access SharedPreferences
     * @return a unique device ID
     */
    private static String getOrCreateId(Context context) {
        String id;
        // Mode 0 is Context.MODE_PRIVATE; both the preferences file name and the entry key come
        // from decode.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                decode(127 - View.resolveSizeAndState(0, 0, 0), null, null, "")
                        .intern(), 0);
        String stored = sharedPreferences.getString(
                decode(127 - Color.blue(0), null, null, "")
                        .intern(), null);

        // TextUtils.isEmpty is true for both null and "", so an empty stored string is also
        // replaced by a fresh UUID.
        if (TextUtils.isEmpty(stored)) {
            int tmp = index + 67;
            counter = tmp % 128;
            // Both branches create a random UUID and save it with commit(), which writes
            // synchronously; its boolean result is ignored. They differ only in the expression
            // passed to decode for the key.
            if (tmp % 2 == 0) {
                id = UUID.randomUUID().toString();
                sharedPreferences.edit().putString(decode(
                        30 << ImageFormat.getBitsPerPixel(1)
                        , null, null, "")
                        .intern(), id).commit();
            } else {
                id = UUID.randomUUID().toString();
                sharedPreferences.edit().putString(
                                decode(126 - ImageFormat.getBitsPerPixel(0), null, null, "")
                                        .intern(), id)
                        .commit();
            }
        } else {
            id = stored;
        }
        int tmp2 = index + 13;
        counter = tmp2 % 128;
        if (tmp2 % 2 == 0) {
            int zero = 1 / 0;
        }
        return id;
    }

    /**
     * Passes message and source to Logger.debug, updating counter from index before the call.
     */
    public static void debug(String message, String source){
        int tmp = index + 15;
        counter = tmp % 128;
        boolean even = tmp % 2 == 0;
        Logger.debug(message,source);
        if (even) {
            throw null;
        } else {
            int tmp2 = index + 83;
            counter = tmp2 % 128;
            if (tmp2 % 2 == 0) {
                throw null;
            }
        }
    }

    // Decodes an obfuscated string constant by looking its codes up in the character table.
    private static String decode(int offset, String chars, int[] codes, String data) {
        byte[] bytes;
        char[] charInput;
        if (data != null) {
            try {
                // getBytes with a charset name throws the checked UnsupportedEncodingException,
                // which sneakyThrow rethrows without a throws clause.
                bytes = data.getBytes("");
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
        } else {
            bytes = null;
        }
        if (chars != null) {
            charInput = chars.toCharArray();
        } else {
            charInput = null;
        }
        // CharState.length and CharState.index are static, so the shared lock stops concurrent
        // decodes from overwriting each other's loop position.
        synchronized (CharState.lock) {
            char[] table = keyChars;
            // useKey is checked before useStatic, and nothing in this class reassigns either flag,
            // so with both set to true only the byte input is read. Output is built in reverse:
            // for an input of length 3, out[0] comes from the last element.
            if (DeviceIdHelper.useKey) {
                char[] out = new char[bytes.length];
                CharState.length = out.length;
                CharState.index = 0;
                while (CharState.index < CharState.length) {
                    // On the byte path the offset is added to the table index, while the char and
                    // int paths subtract it.
                    out[CharState.index] = (char) (((int) table[bytes[(CharState.length - 1) - CharState.index] + offset]) - DeviceIdHelper.seed);
                    CharState.index++;
                }
                return new String(out);
            } else if (DeviceIdHelper.useStatic) {
                char[] out = new char[charInput.length];
                CharState.length = out.length;
                CharState.index = 0;
                while (CharState.index < CharState.length) {
                    out[CharState.index] = (char) (((int) table[charInput[(CharState.length - 1) - CharState.index] - offset]) - DeviceIdHelper.seed);
                    CharState.index++;
                }
                return new String(out);
            } else {
                char[] out = new char[codes.length];
                CharState.length = out.length;
                CharState.index = 0;
                while (CharState.index < CharState.length) {
                    out[CharState.index] = (char) (((int) table[codes[(CharState.length - 1) - CharState.index] - offset]) - DeviceIdHelper.seed);
                    CharState.index++;
                }
                return new String(out);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception escapes unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)" so the compiler
        // sees the branch end.
        throw (T) thrown;
    }

}
