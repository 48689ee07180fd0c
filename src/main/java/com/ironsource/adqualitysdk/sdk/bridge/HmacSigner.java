/*
 * Signs a string with an HMAC and returns the encoded digest, or null after logging if any step
 * throws. computeHmac builds the Mac and its key, picks the characters to strip from the input,
 * and picks the charset used for the bytes, all through transformString. transformString rebuilds
 * each string from a slice of the shared charTable while holding DecodeState.lock, because the
 * shared DecodeState.index cursor drives every loop.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {

    private static int stateCounter;
    /**
     * stateCounter is set to (stateSeed + 93) % 128 after each successful signing; with the seed
     * at 1 that gives 94.
     */
    private static int stateSeed = 1;
    private static char[] charTable = {};

    public static String computeHmac(String input) {
        String result;
        try {
            Mac mac = Mac.getInstance(new String(new char[]{}));
            // The key bytes and their charset both come from transformString, and the key is
            // tagged with the Mac's own algorithm so init accepts it.
            mac.init(new SecretKeySpec(transformString("", false, new int[]{}).intern().getBytes(transformString("", true, new int[]{}).intern()), mac.getAlgorithm()));
            // Two regex patterns are removed from the input before it is hashed, so inputs that
            // differ only in those characters get the same digest.
            result = ByteEncoder.encode(mac.doFinal(input.replaceAll(transformString("", false, new int[]{}).intern(), "").replaceAll(transformString("", false, new int[]{}).intern(), "").getBytes(transformString("", true, new int[]{}).intern())));
        } catch (Exception error) {
            Logger.errorUnchecked(transformString("", false, new int[]{}).intern(), new StringBuilder().append(transformString("", false, new int[]{}).intern()).append(error.getLocalizedMessage()).toString());
            // Any failure, including a bad algorithm, key or charset, ends in null rather than an
            // exception, so callers must check for null.
            return null;
        }
        stateCounter = (stateSeed + 93) % 128;
        return result;
    }

    /**
     * params holds offset, length, seed and rotation in that order; the steps run as slice, bit
     * unfold, left rotation, reversal, then seed subtraction.
     */
    private static String transformString(String input, boolean reverse, int[] params) {
        try {
            byte[] inputBytes = input != null ? input.getBytes("") : null;
            String result;
            synchronized (DecodeState.lock) {
                int offset = params[0];
                int length = params[1];
                int transformSeed = params[2];
                int rotation = params[3];
                char[] encryptedChars = charTable;

                char[] buffer = new char[length];
                // offset + length must not pass the end of charTable, or arraycopy throws.
                System.arraycopy(encryptedChars, offset, buffer, 0, length);
                encryptedChars = buffer;

                if (inputBytes != null) {
                    buffer = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (DecodeState.index < length) {
                        if (inputBytes[DecodeState.index] == 1) {
                            // Each char is doubled, gains the input bit, then loses the previous
                            // output; for example 65 with bit 1 after 0 gives 131.
                            buffer[DecodeState.index] = (char) (((encryptedChars[DecodeState.index] << 1) + 1) - previous);
                        } else {
                            buffer[DecodeState.index] = (char) ((encryptedChars[DecodeState.index] << 1) - previous);
                        }
                        previous = buffer[DecodeState.index];
                        DecodeState.index++;
                    }
                    encryptedChars = buffer;
                }

                if (rotation > 0) {
                    buffer = new char[length];
                    // Rotate the buffer left by the given number of chars.
                    System.arraycopy(encryptedChars, 0, buffer, 0, length);
                    // For length 5 and rotation 2, "abcde" becomes "cdeab"; rotation must not
                    // exceed length.
                    System.arraycopy(buffer, 0, encryptedChars, length - rotation, rotation);
                    System.arraycopy(buffer, rotation, encryptedChars, 0, length - rotation);
                }

                if (reverse) {
                    buffer = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        buffer[DecodeState.index] = encryptedChars[(length - DecodeState.index) - 1];
                        DecodeState.index++;
                    }
                    encryptedChars = buffer;
                }

                if (transformSeed > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        encryptedChars[DecodeState.index] -= params[2];
                        DecodeState.index++;
                    }
                }
                result = new String(encryptedChars);
            }
            return result;
        } catch (Throwable error) {
            // Checked exceptions such as an unknown charset leave this method unchecked, through
            // sneakyThrow.
            throw sneakyThrow(error);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
