/*
 * A statement node whose resolve returns an empty JsonValue marked as breaking.
 * CompositeStep.resolve checks isBreaking after each child and returns at once, so this skips the
 * rest of the enclosing block. Its toString builds a label with decodeLabel, which holds
 * StringCipher.lock because it writes the shared StringCipher index and counter fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class BreakStep extends Statement {
    /**
     * Multiplier applied to each char's position in decodeLabel.
     */
    private static long seed = -2971929678348526120L;
    private static int counter = 1;
    private static int lastIndex;

    // Decodes an obfuscated string; the first four chars are the key
    private static String decodeLabel(String cipherText, int keyLength) {
        char[] encrypted = cipherText != null ? cipherText.toCharArray() : null;
        synchronized (StringCipher.lock) {
            int i;
            char[] decrypted = StringCipher.prepare(seed, encrypted, keyLength);
            StringCipher.index = 4;
            while (true) {
                i = StringCipher.index;
                if (i >= decrypted.length) {
                    break;
                }
                StringCipher.counter = i - 4;
                // Each char after the first four is XORed with its position (counting from zero
                // past the key) times seed, and with key char i % 4, which cycles through 0 to 3.
                decrypted[i] = (char) (((((long) StringCipher.counter) * seed) ^ decrypted[i]) ^ decrypted[i % 4]);
                StringCipher.index++;
            }
            // Drops the four leading key chars, so the result is four chars shorter than the
            // prepared array.
            return new String(decrypted, 4, (int) (((long) decrypted.length) - 4));
        }
    }

    @Override
    public final String toString() {
        lastIndex = (counter + 1) % 128;
        String decryptedLabel = decodeLabel("", View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
        int i = counter + 51;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return decryptedLabel;
    }

    @Override
    public final JsonValue resolve(VariableScope scope, BridgeContext bridge) {
        JsonValue result = new JsonValue(null);
        // Callers stop on the breaking flag, not on the null payload.
        result.setBreaking();
        counter = (lastIndex + 79) % 128;
        return result;
    }
}
