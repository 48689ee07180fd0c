/*
 * A comparison operator that provides inverted checks. matches accepts any nonzero comparison
 * result, isSameReference is true when the references differ, and isEqual is true when the strings
 * differ. getOperator builds its display text with decodeKey, the same two-int block routine as
 * MultiplyOperator. It runs under BlockCipher.lock on a per-call clone of keyTable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class NotEqualOperator extends BinaryCheckOperator {
    private static int lastIndex;
    private static int counter = 1;
    private static int[] keyTable = {};

    public NotEqualOperator(Expression left, Expression right, ObfuscatedToken token) {
        super(left, right, token);
    }

    @Override
    public final boolean matches(int result) {
        int i = counter;
        int i2 = i + 3;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        // Only a result of exactly zero means no match. For example, -1 and 1 both return true.
        if (result != 0) {
            lastIndex = (i + 117) % 128;
            return true;
        }
        return false;
    }

    @Override
    public final boolean isSameReference(Object left, Object right) {
        int i = counter;
        lastIndex = (i + 9) % 128;
        // Compares identity, not contents, so two distinct but equal objects count as different.
        if (left != right) {
            lastIndex = (i + 3) % 128;
            return true;
        }
        return false;
    }

    @Override
    public final boolean isEqual(String left, String right) {
        counter = (lastIndex + 69) % 128;
        // Calls equals on left, so left must not be null. A null right makes equals false, so the
        // method returns true.
        if (left.equals(right)) {
            return false;
        }
        counter = (lastIndex + 1) % 128;
        return true;
    }

    @Override
    public final String getOperator() {
        lastIndex = (counter + 15) % 128;
        int[] encoded = {928352411, 978184991};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // len is one plus the sign of the zoom controls timeout. A positive timeout keeps 2 chars
        // and a zero timeout keeps 1.
        String name = decodeKey(encoded, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1).intern();
        counter = (lastIndex + 21) % 128;
        return name;
    }

    // Decodes an obfuscated string block by block
    private static String decodeKey(int[] data, int len) {
        int i;
        int[] roundKeys;
        int[] encrypted = data;
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            // Two chars per input int. len trims this buffer afterwards.
            char[] result = new char[(encrypted.length << 1)];
            roundKeys = keyTable.clone();
            BlockCipher.index = 0;
            while (true) {
                i = BlockCipher.index;
                if (i >= encrypted.length) {
                    break;
                } else {
                    // Reads encrypted[i + 1], so data must hold an even number of ints. Each pair
                    // splits into the 32-bit left and right halves.
                    block[0] = (char) (encrypted[i] >> 16);
                    block[1] = (char) encrypted[i];
                    block[2] = (char) (encrypted[i + 1] >> 16);
                    block[3] = (char) encrypted[i + 1];
                    BlockCipher.left = (block[0] << 16) + block[1];
                    BlockCipher.right = (block[2] << 16) + block[3];
                    BlockCipher.expandKeys(roundKeys);
                    for (int i2 = 0; i2 < 16; i2++) {
                        // Sixteen rounds: XOR left with the round key, transform it, XOR into
                        // right, then swap.
                        int mixed = BlockCipher.transform(BlockCipher.left ^= roundKeys[i2]) ^ BlockCipher.right;
                        int temp = BlockCipher.left;
                        BlockCipher.left = mixed;
                        BlockCipher.right = temp;
                    }
                    int ln = BlockCipher.left;
                    // Final swap-back with round keys 17 and 16, so the keyTable clone must have
                    // at least 18 entries.
                    BlockCipher.left = (BlockCipher.right ^ roundKeys[17]);
                    BlockCipher.right = (ln ^ roundKeys[16]);
                    block[0] = (char) (BlockCipher.left >>> 16);
                    block[1] = (char) BlockCipher.left;
                    block[2] = (char) (BlockCipher.right >>> 16);
                    block[3] = (char) BlockCipher.right;
                    BlockCipher.expandKeys(roundKeys);
                    result[(i << 1)] = block[0];
                    result[(i << 1) + 1] = block[1];
                    result[(i << 1) + 2] = block[2];
                    result[(i << 1) + 3] = block[3];
                    // Steps two ints forward. The shared index is reset to 0 at the start of every
                    // call.
                    BlockCipher.index = i + 2;
                }
            }
            // new String throws if len exceeds the char count, which is twice data.length.
            return new String(result, 0, len);
        }
    }
}
