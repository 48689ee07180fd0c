/*
 * Pairs a name with an integer index and renders them as one string joined by a decoded separator,
 * while each method steps two static counters modulo 128. Instances come from create, which
 * returns null unless CallbackRegistry reports that it is registered.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class ObfuscatedToken {
    // Rolling state used by the obfuscation checks
    private static int rollingState = 1;
    private static int rollingIndex;
    /**
     * Fixed key fed to StringBridge.transform and mixed into every decoded character.
     */
    private static long cipherKey = 7128494726373159816L;
    private String name;
    private int index;

    private ObfuscatedToken(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public static ObfuscatedToken create(String name, int index) {
        int next = rollingState + 105;
        rollingIndex = next % 128;
        if (next % 2 != 0) {
            boolean registered = CallbackRegistry.getInstance().isRegistered();
            // throws ArithmeticException when reached
            int trap = 83 / 0;
            if (!registered) {
                rollingIndex = (rollingState + 111) % 128;
                return null;
            }
        } else if (!CallbackRegistry.getInstance().isRegistered()) {
            rollingIndex = (rollingState + 111) % 128;
            return null;
        }
        return new ObfuscatedToken(name, index);
    }

    // Decodes an obfuscated string literal
    private static String decode(String str, int seed) {
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (StringBridge.lock) {
            char[] decoded = StringBridge.transform(cipherKey, chars, seed);
            // The first four transformed chars form a key block. Decoding starts after them, and
            // the returned string leaves them out.
            StringBridge.position = 4;
            while (true) {
                int position = StringBridge.position;
                if (position >= decoded.length) {
                    return new String(decoded, 4, decoded.length - 4);
                }
                int offset = StringBridge.offset = position - 4;
                // Each char is XORed with key char position%4 and with (position-4)*cipherKey cut
                // to 16 bits. Position 6, for example, uses key char 2 and offset 2.
                decoded[position] = (char) (decoded[position] ^ decoded[position % 4] ^ offset * cipherKey);
                position++;
                StringBridge.position = position;
            }
        }
    }

    @Override
    public final String toString() {
        // The seed is touch slop shifted right by 8, so any slop below 256 gives seed 0.
        String text = new StringBuilder().append(this.name)
                .append(decode("", ViewConfiguration.getTouchSlop() >> 8).intern())
                .append(this.index).toString();
        rollingState = (rollingIndex + 97) % 128;
        return text;
    }

    public final int getIndex() {
        int i = rollingState = (rollingIndex + 31) % 128;
        int value = this.index;
        rollingIndex = (i + 95) % 128;
        return value;
    }
}
