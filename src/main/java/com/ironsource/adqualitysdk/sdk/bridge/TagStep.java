/*
 * A statement whose resolve returns an empty JsonValue marked as continuing. CompositeStep.resolve
 * treats that like a break and returns it straight away, ending its loop over the remaining
 * children. toString decodes a tag with the same four-char-key XOR routine as BreakStep, but with
 * its own seed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class TagStep extends Statement {
    private static int lastIndex;
    /**
     * Per-position multiplier used only by decodeTag.
     */
    private static long seed = -906459366081802049L;
    private static int counter = 1;

    // Decodes an obfuscated string; the first four chars are the key
    private static String decodeTag(String cipherText, int pad) {
        char[] encrypted = cipherText != null ? cipherText.toCharArray() : null;
        synchronized (StringCipher.lock) {
            int i;
            char[] decrypted = StringCipher.prepare(seed, encrypted, pad);
            StringCipher.index = 4;
            while (true) {
                i = StringCipher.index;
                if (i >= decrypted.length) {
                    break;
                }
                StringCipher.counter = i - 4;
                // Each char from index 4 on is XORed with (index - 4) times seed and with key char
                // index % 4.
                decrypted[i] = (char) (int) (((((long) StringCipher.counter) * seed) ^ decrypted[i]) ^ decrypted[i % 4]);
                StringCipher.index++;
            }
            return new String(decrypted, 4, (int) (((long) decrypted.length) - 4));
        }
    }

    @Override
    public final String toString() {
        counter = (lastIndex + 55) % 128;
        // MeasureSpec.getSize(0) is 0, so pad is 1.
        String decryptedTag = decodeTag("", 1 - View.MeasureSpec.getSize(0)).intern();
        counter = (lastIndex + 21) % 128;
        return decryptedTag;
    }

    @Override
    public final JsonValue resolve(VariableScope scope, BridgeContext bridge) {
        JsonValue result = new JsonValue(null);
        // The continuing flag, not the null payload, is what CompositeStep checks after each
        // child.
        result.setContinuing();
        lastIndex = (counter + 63) % 128;
        return result;
    }
}
