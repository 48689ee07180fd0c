/*
 * Supplies an SdkProvider description of the IronSourceAdQuality SDK: a label, a version string, a
 * pair of size strings, the SDK class and an EmptyChannel identity. Each text value is built by
 * decodeString from the shared dataChars table and then interned, so repeated calls hand back the
 * pooled String instance. Every accessor rewrites the static counter and opIndex fields as sums
 * taken modulo 128, and the parity of the new value picks which branch the method takes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class AdQualityProvider implements SdkProvider {
    /**
     * Kept in 0..127 by the modulo-128 updates; since it and opIndex are static, all instances
     * read and write the same pair.
     */
    private static int counter;
    private static int opIndex = 1;
    /**
     * Character table that decodeString slices; params[0] and params[1] pick the start offset and
     * length of the slice.
     */
    private static char[] dataChars = {};

    @Override
    public final String getLabel() {
        int i = (counter + 109) % 128;
        opIndex = i;
        // The parity of the updated opIndex only decides the reverse flag passed to decodeString.
        return (i % 2 == 0 ? decodeString("", true, new int[0]) : decodeString("", false, new int[0])).intern();
    }

    @Override
    public final String getVersion() {
        int i = (counter + 123) % 128;
        opIndex = i;
        String intern = (i % 2 == 0 ? decodeString("", true, new int[0]) : decodeString("", false, new int[0])).intern();
        int i2 = (opIndex + 99) % 128;
        counter = i2;
        if (i2 % 2 != 0) {
            int i3 = 26 / 0;
        }
        return intern;
    }

    @Override
    public final SdkInfo.DimensionPair getSize() {
        // Both halves of the pair come from decodeString, the first with reversal requested and
        // the second without.
        SdkInfo.DimensionPair dimensionPair = new SdkInfo.DimensionPair(decodeString("", true, new int[0]).intern(), decodeString("", false, new int[0]).intern());
        int i = (counter + 23) % 128;
        opIndex = i;
        if (i % 2 == 0) {
            int i2 = 70 / 0;
        }
        return dimensionPair;
    }

    @Override
    public final Class getSdkClass() {
        int i = counter;
        int i2 = i + 123;
        opIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        i += 75;
        opIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return IronSourceAdQuality.class;
    }

    @Override
    public final BridgeBase getIdentity() {
        // The identity bridge is an EmptyChannel named by a decoded, interned string.
        EmptyChannel emptyChannel = new EmptyChannel(decodeString("", false, new int[0]).intern());
        int i = (opIndex + 87) % 128;
        counter = i;
        if (i % 2 != 0) {
            int i2 = 52 / 0;
        }
        return emptyChannel;
    }

    // Decodes an obfuscated string literal from the shared character table
    private static String decodeString(String mask, boolean reverse, int[] params) {
        try {
            String result;
            byte[] maskBytes;
            if (mask != null) {
                maskBytes = mask.getBytes("");
            } else {
                maskBytes = null;
            }
            synchronized (DecodeState.lock) {
                // params holds start offset, length, subtraction amount and rotation count in that
                // order, so it needs at least four entries.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = dataChars;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (maskBytes != null) {
                    char[] buffer = new char[chars.length];
                    DecodeState.index = 0;
                    char previous = 0;
                    while (DecodeState.index < length) {
                        if (maskBytes[DecodeState.index] == 1) {
                            // Each output char is twice the input char plus the mask bit, minus
                            // the previous output char; e.g. input 3 with bit 1 after a previous 0
                            // gives 7, and the next char then subtracts 7.
                            buffer[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                        } else {
                            buffer[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                        }
                        previous = buffer[DecodeState.index];
                        DecodeState.index++;
                    }
                    chars = buffer;
                }
                if (rotation > 0) {
                    char[] buffer = new char[chars.length];
                    System.arraycopy(chars, 0, buffer, 0, length);
                    // Rotates left by rotation places: for "abcde" and rotation 2, the first copy
                    // puts "ab" at the end and the second puts "cde" in front, giving "cdeab".
                    System.arraycopy(buffer, 0, chars, chars.length - rotation, rotation);
                    System.arraycopy(buffer, rotation, chars, 0, chars.length - rotation);
                }
                if (reverse) {
                    char[] buffer = new char[chars.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        buffer[DecodeState.index] = chars[(length - DecodeState.index) - 1];
                        DecodeState.index++;
                    }
                    chars = buffer;
                }
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        // Subtracts the same amount from every char, after masking, rotation and
                        // reversal have run.
                        chars[DecodeState.index] -= params[2];
                        DecodeState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable error) {
            // Any failure, including the checked UnsupportedEncodingException that
            // getBytes(String) can throw or an index outside dataChars, propagates unchanged
            // through rethrow.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause, and the
        // RuntimeException return type lets callers write throw rethrow(e) so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
