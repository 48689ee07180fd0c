/*
 * Append-and-return helpers on a caller's StringBuilder, whose earlier contents stay in the
 * result, plus one modular index shift.
 */
package com.ironsource.adapters.facebook.banner;

/**
 * Small string and index helpers that the SDK's decoders share.
 */
public final class TextCipher {

    public static String concat(String first, String second, StringBuilder builder) {
        return builder.append(first).append(second).toString();
    }

    public static String join(String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    /**
     * For example, (2, 5, 3, 5) gives (2+5-3)%5 = 4; a negative sum stays negative under Java's %.
     */
    public static int wrap(int index, int size, int step, int modulus) {
        return (index + size - step) % modulus;
    }
}
