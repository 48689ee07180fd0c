/*
 * Holds one ad entry read from a JSON object: four text fields and a visibility flag, filled in
 * the constructor and read back through getters. Each JSON key comes from decode, which maps a
 * stored string through the alphabet table while holding TableCipherState's lock. Every getter
 * also steps the static rollingState and rollingIndex counters modulo 128, so those counters are
 * shared by all instances and threads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class AdItem {
    // Rolling state used by the obfuscation checks
    private static int rollingState = 1;
    /**
     * decodeBytes selects the byte path in decode; decodeChars is checked only when it is false,
     * and with both false the int-array path runs.
     */
    private static boolean decodeBytes = true;
    private static int charOffset = 231;
    private static int rollingIndex;
    private static boolean decodeChars = true;
    private static char[] alphabet = {};
    private String title;
    private String description;
    private String imageUrl;
    private String iconUrl;
    private boolean visible;

    public AdItem(JSONObject jSONObject) {
        // A null object leaves every field at its default: the strings stay null and visible stays
        // false.
        if (jSONObject != null) {
            this.title = jSONObject.optString(decode(126 - TextUtils.indexOf("", '0'), null, null,
                    "").intern());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction of zero data is 0.0, so the sign term is 0 and the shift is 127.
            this.description = jSONObject.optString(decode(127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), null,
                    null, "").intern());
            // Color.alpha(0) is 0, so this shift is 127.
            this.imageUrl = jSONObject.optString(decode(127 - Color.alpha(0), null, null, "").intern());
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Any non-negative thread time maps to 1 here, giving a shift of 127.
            this.iconUrl = jSONObject.optString(decode((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                    + 126, null, null, "").intern());
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // A positive scroll friction maps to 1, giving a shift of 127.
            this.visible = jSONObject.optBoolean(decode((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126, null, null,
                    "").intern());
        }
    }

    public final String getDescription() {
        int next = rollingIndex + 13;
        rollingState = next % 128;
        String str;
        if (next % 2 == 0) {
            str = this.description;
            // throws ArithmeticException when reached
            int trap = 25 / 0;
        } else {
            str = this.description;
        }
        return str;
    }

    public final String getImageUrl() {
        int index = rollingIndex;
        String str = this.imageUrl;
        rollingState = (index + 5) % 128;
        return str;
    }

    public final String getIconUrl() {
        int state = rollingState;
        String str = this.iconUrl;
        int next = state + 5;
        rollingIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return str;
    }

    public final String getTitle() {
        // Both counters move: rollingIndex becomes rollingState plus 29, then rollingState becomes
        // that plus 37, each modulo 128. For example, rollingState 100 gives rollingIndex 1 and
        // then rollingState 38.
        int i = rollingIndex = (rollingState + 29) % 128;
        String str = this.title;
        rollingState = (i + 37) % 128;
        return str;
    }

    public final boolean isVisible() {
        int next = rollingIndex + 17;
        int state = next % 128;
        rollingState = state;
        if (next % 2 == 0) {
            throw null;
        }
        boolean z = this.visible;
        // The second step adds 115 to the reduced value, so rollingIndex 0 gives state 17 and then
        // rollingIndex 4.
        state += 115;
        rollingIndex = state % 128;
        if (state % 2 != 0) {
            int trap = 48 / 0;
        }
        return z;
    }

    // Decodes an obfuscated string literal through the lookup table
    private static String decode(int shift, String str, int[] codes, String str2) {
        // Any failure, including the checked encoding exception that getBytes can raise, is passed
        // on unchecked through rethrow.
        try {
            byte[] bytes = str2 != null ? str2.getBytes("") : null;
            char[] chars = str != null ? str.toCharArray() : null;
            // The length and position counters are static fields of TableCipherState, so the whole
            // pass runs under its lock to keep concurrent calls from overwriting them.
            synchronized (TableCipherState.lock) {
                char[] table = alphabet;
                int offset = charOffset;
                if (decodeBytes) {
                    char[] output = new char[TableCipherState.length = bytes.length];
                    TableCipherState.position = 0;
                    while (TableCipherState.position < TableCipherState.length) {
                        int position = TableCipherState.position;
                        // Input is read back to front: output i takes input length-1-i, adds the
                        // shift to get a table index and subtracts the offset. With length 3,
                        // output 0 comes from input 2.
                        output[position] = (char) (table[bytes[TableCipherState.length - 1 - position] + shift] - offset);
                        TableCipherState.position = position + 1;
                    }
                    return new String(output);
                }
                if (decodeChars) {
                    char[] output = new char[TableCipherState.length = chars.length];
                    TableCipherState.position = 0;
                    while (TableCipherState.position < TableCipherState.length) {
                        int position = TableCipherState.position;
                        // The char and int paths subtract the shift instead of adding it and
                        // otherwise match the byte path.
                        output[position] = (char) (table[chars[TableCipherState.length - 1 - position] - shift] - offset);
                        TableCipherState.position = position + 1;
                    }
                    return new String(output);
                }
                char[] output = new char[TableCipherState.length = codes.length];
                TableCipherState.position = 0;
                while (TableCipherState.position < TableCipherState.length) {
                    int position = TableCipherState.position;
                    output[position] = (char) (table[codes[TableCipherState.length - 1 - position] - shift] - offset);
                    TableCipherState.position = position + 1;
                }
                return new String(output);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
