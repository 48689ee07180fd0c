/*
 * Base class for expressions that have a left and a right operand. It stores both, compares and
 * hashes them by value, and renders them as left, separator, operator, separator, right.
 * Subclasses supply getOperator and step, and read their children through getLeftOperand and
 * getRightOperand. Several methods update the static cursor and lastCursor counters modulo 128 and
 * branch on their parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;

public abstract class PairOperation extends Expression {
    /**
     * Either operand may be null; equals treats null as equal to null, hashCode uses 0 for it, and
     * toString prints it as "null".
     */
    private Expression leftOperand;
    private Expression rightOperand;
    private static int cursor;
    private static int[] decodeKeys = {};
    private static int lastCursor = 1;


    public PairOperation(Expression left, Expression right, ObfuscatedToken token) {
        super(token);
        this.leftOperand = left;
        this.rightOperand = right;
    }

    @Override
    public boolean equals(Object object) {
        cursor = (lastCursor + 93) % 128;
        if (this == object) {
            return true;
        }
        // Requiring the same runtime class means two different operators with identical operands
        // are not equal.
        if (object != null && this.getClass() == object.getClass()) {
            PairOperation other = (PairOperation) object;
            Expression left = this.leftOperand;
            // This is a null-safe comparison of the left operands that returns false as soon as
            // they differ.
            if (left != null ? !left.equals(other.leftOperand) : other.leftOperand != null) {
                cursor = (lastCursor + 75) % 128;
                return false;
            }
            Expression right = this.rightOperand;
            if (right != null) {
                lastCursor = (cursor + 101) % 128;
                return right.equals(other.rightOperand);
            }
            // Both right operands are null, so the pairs are equal.
            if (other.rightOperand == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int n = lastCursor + 5;
        cursor = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        Expression left = this.leftOperand;
        int rightHash = 0;
        // The hash is 31 times the left hash plus the right hash. For example, a left hash of 2
        // and a right hash of 5 give 67.
        int n2 = (left != null ? left.hashCode() : 0) * 31;
        Expression right = this.rightOperand;
        if (right != null) {
            int n3 = cursor + 113;
            lastCursor = n3 % 128;
            if (n3 % 2 == 0) {
                rightHash = right.hashCode();
                int n4 = 57 / 0;
            } else {
                rightHash = right.hashCode();
            }
        }
        return n2 + rightHash;
    }

    @Override
    public String toString() {
        // Both separators decode the same encoded pair, and StringBuilder prints a null operand as
        // "null".
        String decryptString = new StringBuilder().append(this.leftOperand)
                .append(decryptString(new int[]{-2033575645, -1170652665}, View.resolveSize(0, 0) + 1).intern())
                .append(getOperator())
                .append(decryptString(new int[]{-2033575645, -1170652665}, 1 - TextUtils.getCapsMode("", 0, 0)).intern())
                .append(this.rightOperand).toString();
        int n = cursor + 79;
        lastCursor = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return decryptString;
    }

    /**
     * Returns the stored left operand; subclasses call this from step.
     */
    public final Expression getLeftOperand() {
        int n = lastCursor;
        Expression expression = this.leftOperand;
        int n2 = n + 1;
        cursor = n2 % 128;
        if (n2 % 2 != 0) {
            throw null;
        }
        return expression;
    }

    /**
     * Returns the stored right operand; for JsonSetOperation this is the container that receives
     * the write.
     */
    public final Expression getRightOperand() {
        int n = cursor + 125;
        lastCursor = n % 128;
        Expression expression;
        if (n % 2 == 0) {
            expression = this.rightOperand;
            int n2 = 42 / 0;
        } else {
            expression = this.rightOperand;
        }
        return expression;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(int[] encoded, int length) {
        synchronized (BlockCipher.lock) {
            char block[] = new char[4];
            char result[] = new char[encoded.length << 1];
            int keys[] = decodeKeys.clone();
            BlockCipher.position = 0;
            while (true) {
                int position = BlockCipher.position;
                if (position >= encoded.length) {
                    return new String(result, 0, length);
                }
                block[0] = (char) (encoded[position] >> 16);
                block[1] = (char) encoded[position];
                block[2] = (char) (encoded[position + 1] >> 16);
                block[3] = (char) encoded[position + 1];

                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];

                // Keys are expanded before each block and again after it, so the cloned key array
                // changes from one block to the next.
                BlockCipher.expandKeys(keys);

                for (int i = 0; i < 16; i++) {
                    int mixed = BlockCipher.transform(BlockCipher.left ^= keys[i]) ^ BlockCipher.right;

                    // swap
                    BlockCipher.right = BlockCipher.left;
                    BlockCipher.left = mixed;
                }

                int left = BlockCipher.left;
                int right = BlockCipher.right;
                int newRight = left ^ keys[16];
                BlockCipher.right = newRight;
                int newLeft = right ^ keys[17];
                BlockCipher.left = newLeft;

                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;

                BlockCipher.expandKeys(keys);

                int outPosition = BlockCipher.position;
                result[outPosition << 1] = block[0];
                result[(outPosition << 1) + 1] = block[1];
                result[(outPosition << 1) + 2] = block[2];
                result[(outPosition << 1) + 3] = block[3];

                BlockCipher.position = outPosition + 2;
            }
        }
    }

    /**
     * Returns the text shown between the operands in toString.
     */
    public abstract String getOperator();
}
