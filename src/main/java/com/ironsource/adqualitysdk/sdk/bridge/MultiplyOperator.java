/*
 * A binary arithmetic operator that multiplies two numbers and picks the result type from the
 * widest operand. A Double on either side gives Double, otherwise a Long gives Long, otherwise
 * Integer. Its display text comes from decodeString, a 16-round Feistel-style routine over pairs
 * of ints. That routine holds BlockCipher.lock because its halves and index live in shared
 * BlockCipher fields. Each call works on a fresh clone of keyTable, so keyTable itself is never
 * passed to expandKeys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Gravity;

public final class MultiplyOperator extends ArithmeticOperator {
    private static int counter = 1;
    private static int lastIndex;
    private static int[] keyTable = {};

    public MultiplyOperator(Expression left, Expression right, ObfuscatedToken token) {
        super(left, right, token);
    }

    // Decodes an obfuscated string block by block
    private static String decodeString(int[] cipherData, int len) {
        int i;
        int[] roundKeys;
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so output is twice the length of cipherData. len then
            // trims the tail.
            char[] output = new char[(cipherData.length << 1)];
            roundKeys = keyTable.clone();
            BlockCipher.index = 0;
            while (true) {
                i = BlockCipher.index;
                if (i >= cipherData.length) {
                    break;
                }
                // Two consecutive ints form one block of four 16-bit chars, regrouped into 32-bit
                // left and right halves. Because cipherData[i + 1] is read, an odd count of ints
                // would overrun the array.
                block[0] = (char) (cipherData[i] >> 16);
                block[1] = (char) cipherData[i];
                block[2] = (char) (cipherData[i + 1] >> 16);
                block[3] = (char) cipherData[i + 1];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.expandKeys(roundKeys);
                for (int i2 = 0; i2 < 16; i2++) {
                    // Each round XORs left with its round key, passes it through transform, XORs
                    // the result with right, then swaps the halves.
                    int mixed = BlockCipher.transform(BlockCipher.left ^= roundKeys[i2]) ^ BlockCipher.right;
                    int temp = BlockCipher.left;
                    BlockCipher.left = mixed;
                    BlockCipher.right = temp;
                }
                int ln = BlockCipher.left;
                // Undoes the last swap and XORs in round keys 17 and 16, so roundKeys needs at
                // least 18 entries.
                BlockCipher.left = (BlockCipher.right ^ roundKeys[17]);
                BlockCipher.right = (ln ^ roundKeys[16]);
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.expandKeys(roundKeys);
                output[(i << 1)] = block[0];
                output[(i << 1) + 1] = block[1];
                output[(i << 1) + 2] = block[2];
                output[(i << 1) + 3] = block[3];
                // Advances two ints per block, matching the four chars written at 2i through 2i +
                // 3.
                BlockCipher.index = i + 2;
            }
            return new String(output, 0, len);
        }
    }

    @Override
    public final Number calculate(Number left, Number right) {
        int i = counter + 111;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        // Examples: Integer 3 times Long 4 gives Long 12, and Long 4 times Double 0.5 gives Double
        // 2.0. Two Integers multiply in int arithmetic, so 65536 * 65536 wraps to 0.
        if (!(left instanceof Double) && !(right instanceof Double)) {
            if (!(left instanceof Long) && !(right instanceof Long)) {
                int intValue = left.intValue();
                return Integer.valueOf(right.intValue() * intValue);
            }
            long longValue = left.longValue();
            return Long.valueOf(right.longValue() * longValue);
        }
        double doubleValue = left.doubleValue();
        Double valueOf = Double.valueOf(right.doubleValue() * doubleValue);
        counter = (lastIndex + 27) % 128;
        return valueOf;
    }

    @Override
    public final String getOperator() {
        lastIndex = (counter + 25) % 128;
        // getAbsoluteGravity(0, 0) returns 0, so len is 1 and only the first decoded char is kept.
        String decodedLabel = decodeString(new int[]{-1820497046, 869212269}, 1 - Gravity.getAbsoluteGravity(0, 0)).intern();
        counter = (lastIndex + 69) % 128;
        return decodedLabel;
    }
}
