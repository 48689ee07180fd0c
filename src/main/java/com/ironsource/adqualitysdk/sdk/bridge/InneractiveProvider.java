/*
 * Supplies Inneractive metadata to the bridge layer: the InneractiveAdManager class, an
 * InneractiveAdapter identity, a dimension pair, a label and a version. Each string comes from
 * decode, which copies a slice of the static charPool chosen by a four-int parameter array. It
 * optionally rebuilds that slice char by char from the bytes of a cipher text, then rotates,
 * reverses and subtracts an offset, in that order. Decoded strings are interned, and the public
 * methods advance the static counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;

public final class InneractiveProvider implements SdkProvider {
    /**
     * Shared source buffer; decode copies params[1] chars from it, starting at params[0].
     */
    private static char[] charPool = new char[]{};
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    @Override
    public final Class getSdkClass() {
        int counter = primaryCounter;
        secondaryCounter = (counter + 93) % 128;
        Class<InneractiveAdManager> sdkClass = InneractiveAdManager.class;
        int next = counter + 19;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return sdkClass;
    }

    @Override
    public final BridgeBase getIdentity() {
        BridgeBase result = new InneractiveAdapter(decode("", true, new int[]{}).intern());
        int next = secondaryCounter + 121;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            int unused = 80 / 0;
        }
        return result;
    }

    @Override
    public final SdkInfo.DimensionPair getSize() {
        SdkInfo.DimensionPair result =
                new SdkInfo.DimensionPair((decode("", false, new int[]{}).intern()),
                        (decode("", true, new int[]{}).intern()));
        secondaryCounter = (primaryCounter + 63) % 128;
        return result;
    }

    @Override
    public final String getLabel() {
        primaryCounter = (secondaryCounter + 47) % 128;
        String result = decode("", true, new int[]{}).intern();
        int next = primaryCounter + 3;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final String getVersion() {
        secondaryCounter = (primaryCounter + 33) % 128;
        String result = decode("", true, new int[]{}).intern();
        int next = primaryCounter + 109;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    // Decodes a slice of the character pool: bit expansion, rotation, optional reversal and offset.
    private static String decode(String cipherText, boolean reverse, int[] params) {
        try {
            // The cipher text is encoded with the charset name exactly as given. A failure there,
            // like any other throwable in decode, leaves through rethrow.
            byte[] bytes =
                    (cipherText != null ? cipherText.getBytes("") : null);

            synchronized (BitShiftState.lock) {
                // params must hold at least four ints: start, length, offset and rotation. start +
                // length must fit inside charPool.
                int start = params[0];
                int length = params[1];
                int offset = params[2];
                int rotation = params[3];
                char[] pool = charPool;
                char[] result = new char[length];
                System.arraycopy(pool, start, result, 0, length);

                // When bytes are present, each char is doubled, gets one added when the matching
                // byte equals 1, and has the previous output char subtracted. For example, pool
                // chars 50 then 60 with bytes 1 and 0 give 101, then 120 - 101 = 19. bytes needs
                // at least length entries.
                if (bytes != null) {
                    char[] expanded = new char[length];
                    BitShiftState.index = 0;
                    char previous = 0;

                    while (true) {
                        if (BitShiftState.index >= length) {
                            // expanded replaces result only after the whole chain is built,
                            // because each step reads the previous expanded char alongside the
                            // pool copy.
                            result = expanded;
                            break;
                        }

                        int i = BitShiftState.index;

                        if (bytes[BitShiftState.index] == 1) {
                            expanded[i] = (char) ((result[i] << 1) + 1 - previous);
                        } else {
                            expanded[i] = (char) ((result[i] << 1) - previous);
                        }

                        previous = expanded[i];
                        BitShiftState.index = BitShiftState.index + 1;
                    }
                }

                // This rotates left by copying through a snapshot, and rotation must not exceed
                // length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length - rotation, rotation);
                    System.arraycopy(copy, rotation, result, 0, length - rotation);
                }

                if (reverse) {
                    char[] reversed = new char[length];
                    BitShiftState.index = 0;

                    while (true) {
                        if (BitShiftState.index >= length) {
                            result = reversed;
                            break;
                        }

                        reversed[BitShiftState.index] = result[length - BitShiftState.index - 1];
                        BitShiftState.index = BitShiftState.index + 1;
                    }
                }

                // The offset is the same for every char, so placing it after reversal does not
                // change the result. Negative differences wrap modulo 65536 in the char cast.
                if (offset > 0) {
                    BitShiftState.index = 0;

                    while (true) {
                        if (BitShiftState.index >= length) {
                            break;
                        }

                        result[BitShiftState.index] = (char) (result[BitShiftState.index] - offset);
                        BitShiftState.index = BitShiftState.index + 1;
                    }
                }

                return new String(result);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to the type parameter lets any throwable, checked or not, leave decode
     * without a throws clause. The RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable val) throws T {
        throw (T) val;
    }
}
