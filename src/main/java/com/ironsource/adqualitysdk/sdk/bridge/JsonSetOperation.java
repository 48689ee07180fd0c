/*
 * Writes a value into a keyed or indexed container within the expression tree and returns the
 * value written. step evaluates the left operand as the key, the third operand as the value and
 * the right operand as the target. It then writes into a JSONObject, JSONArray, Map, List or Java
 * array, whichever the target is. Unsupported targets and any exception are logged and the value
 * is still returned, so the assignment itself does not stop evaluation. equals, hashCode and
 * toString extend PairOperation's versions with the third operand.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.View;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonSetOperation extends PairOperation {
    /**
     * These static counters are rewritten modulo 128 on many calls, but no result in this class
     * depends on them.
     */
    private static int cursor = 1;
    private static int lastCursor;
    /**
     * valueOperand may be null; equals and hashCode treat null as equal to null and give it a hash
     * of 0.
     */
    private Expression valueOperand;
    /**
     * Each decode clones this array, so expandKeys can change the copy and leave the shared keys
     * untouched.
     */
    private static int[] decodeKeys = {};

    public JsonSetOperation(Expression left, Expression right,
                            Expression valueOperand, ObfuscatedToken token) {
        super(left, right, token);
        this.valueOperand = valueOperand;
    }

    /**
     * Returns valueOperand; the counter updates do not affect the result.
     */
    private Expression getPathOperand() {
        int i = lastCursor = (cursor + 45) % 128;
        Expression expression = this.valueOperand;
        cursor = (i + 49) % 128;
        return expression;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = lastCursor;
        cursor = (i + 27) % 128;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            i += 97;
            cursor = i % 128;
            // The exact class check means only JsonSetOperation instances can be equal.
            // super.equals then compares the left and right operands.
            if (JsonSetOperation.class == obj.getClass()) {
                if (!super.equals(obj)) {
                    return false;
                }
                JsonSetOperation jsonSetOperation = (JsonSetOperation) obj;
                Expression value = this.valueOperand;
                Expression otherValue = jsonSetOperation.valueOperand;
                if (value != null) {
                    return value.equals(otherValue);
                }
                // Both value operands are null, so they count as equal; a null paired with a
                // non-null value falls through to false.
                if (otherValue == null) {
                    cursor = (lastCursor + 109) % 128;
                    return true;
                }
                lastCursor = (cursor + 65) % 128;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the parent hash plus the value operand's hash, with null counting
        // as 0. This matches the fields that equals compares.
        int hashCode = super.hashCode() * 31;
        Expression expression = this.valueOperand;
        int valueHash;
        if (expression != null) {
            lastCursor = (cursor + 79) % 128;
            valueHash = expression.hashCode();
            cursor = (lastCursor + 119) % 128;
        } else {
            valueHash = 0;
        }
        return hashCode + valueHash;
    }

    @Override
    public final String toString() {
        // Produces the parent's "left op right" text, then a decoded separator, then the value
        // operand.
        String decryptString = new StringBuilder().append(super.toString())
                .append(decryptString(new int[]{}, Color.rgb(0, 0, 0) + 16777219).intern())
                .append(getPathOperand().toString()).toString();
        lastCursor = (cursor + 115) % 128;
        return decryptString;
    }

    @Override
    public final JsonValue step(VariableScope variableScope, BridgeContext bridgeContext) {
        // The key, then the value, then the target are evaluated in that order, so their side
        // effects occur in that order. Key and value are evaluated outside the try, so exceptions
        // they throw propagate to the caller.
        JsonValue key = getLeftOperand().evaluate(variableScope, bridgeContext);
        JsonValue value = getPathOperand().evaluate(variableScope, bridgeContext);
        try {
            Object target = getRightOperand().evaluate(variableScope, bridgeContext).getValue();
            if (target instanceof JSONObject) {
                ((JSONObject) target).put((String) key.getValue(), value.getValue());
                return value;
            }
            if (target instanceof JSONArray) {
                ((JSONArray) target).put(key.asNumber().intValue(), value.getValue());
                return value;
            }
            if (target instanceof Map) {
                cursor = (lastCursor + 33) % 128;
                ((Map) target).put(key.getValue(), value.getValue());
                return value;
            }
            if (target instanceof List) {
                ((List) target).set(key.asNumber().intValue(), value.getValue());
                return value;
            }
            // A null target throws NullPointerException here, and the catch logs it.
            if (target.getClass().isArray()) {
                // Array.set unboxes values for primitive arrays. A type mismatch or an
                // out-of-range index throws and is logged.
                java.lang.reflect.Array.set(target, key.asNumber().intValue(), value.getValue());
                return value;
            }
            // Unsupported target type: log and leave it unchanged
            Logger.error(bridgeContext.getTag(),
                    new StringBuilder()
                    .append(decryptString(new int[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 42).intern())
                    .append(this).append(describeLocation())
                    .append(decryptString(new int[]{}, (android.os.Process.myTid() >> 22) + 41).intern()).append(target)
                    .toString(), null);
            cursor = (lastCursor + 85) % 128;
            return value;
        } catch (Exception exception) {
            // Failures from evaluating the target or from the write are logged together with the
            // exception. The value is returned anyway, so the result does not show whether the
            // write succeeded.
            Logger.error(bridgeContext.getTag(),
                    new StringBuilder()
                    .append(decryptString(new int[]{}, 42 - View.MeasureSpec.getSize(0)).intern())
                    .append(this).append(describeLocation()).toString(), exception);
            return value;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(int[] encoded, int length) {
        // Each pair of ints forms one block split into left and right halves. There are 16 rounds,
        // and each one XORs left with keys[i], passes it through BlockCipher.transform, XORs that
        // into right and swaps the halves. keys[16] and keys[17] are applied at the end. encoded
        // must have even length, and keys must have at least 18 entries.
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

                // Position advances by two ints per block while four chars are written starting at
                // twice the position. For example, the second block, at position 2, fills
                // result[4..7].
                BlockCipher.position = outPosition + 2;
            }
        }
    }

    @Override
    public final String getOperator() {
        // This literal text is placed between the operands by PairOperation.toString, and this
        // class then appends the value operand.
        return "[]=";
    }
}
