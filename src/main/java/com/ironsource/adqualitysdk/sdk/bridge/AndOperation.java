/*
 * Evaluates a logical AND of two child expressions and yields the result wrapped in a JsonValue.
 * step evaluates the left operand first and evaluates the right operand only when the left result
 * is truthy. getOperator returns this operator's display text, which PairOperation.toString places
 * between the operands. That text comes from a local decoder that holds BlockStringCodec.lock
 * while it runs a 16-round transform over char pairs using the four static key chars.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;

public final class AndOperation extends PairOperation {


    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static int cursor = 1;

    static {
        keyA = '\uee01';
        keyB = '\u54a5';
        keyC = '\u36ed';
        keyD = '\uc04a';
    }

    private static int lastCursor = 0;


    public AndOperation(Expression left, Expression right, ObfuscatedToken token) {
        super(left, right, token);
    }

    @Override
    public final JsonValue step(VariableScope variableScope, BridgeContext bridgeContext) {
        // Java's && short-circuits, so any side effects of the right operand happen only when the
        // left operand is truthy.
        return new JsonValue(getLeftOperand().evaluate(variableScope, bridgeContext).isTruthy() && getRightOperand().evaluate(variableScope, bridgeContext).isTruthy());
    }

    @Override
    public final String getOperator() {
        int i = lastCursor + 79;
        cursor = i % 128;
        // The decoded text is interned, so repeated calls share one String instance.
        return decryptString("", i % 2 == 0 ? 2 - Drawable.resolveOpacity(1, 0) : Drawable.resolveOpacity(0, 0) + 2)
                .intern();
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String encoded, int length) {
        // The input is consumed two chars at a time, so the encoded string must have an even
        // length.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // The lock guards BlockStringCodec.index, a static cursor that other decoders also use, so
        // it is reset and advanced only while the lock is held.
        synchronized (BlockStringCodec.lock) {
            char[] decrypted = new char[chars.length];

            BlockStringCodec.index = 0;
            char[] pair = new char[2];

            while (BlockStringCodec.index < chars.length) {
                pair[0] = chars[BlockStringCodec.index];
                pair[1] = chars[BlockStringCodec.index + 1];

                // In each of the 16 rounds both halves of the pair are mixed with the key chars,
                // and k then drops by 40503. All of this char arithmetic wraps modulo 65536.
                int k = 58224;

                for (int i = 0; i < 16; ++i) {
                    pair[1] -= ((pair[0] + k) ^ ((pair[0] << 4) + keyB))
                            ^ ((pair[0] >>> 5) + keyC);
                    pair[0] -= ((pair[1] + k) ^ ((pair[1] << 4) + keyD))
                            ^ ((pair[1] >>> 5) + keyA);
                    k -= 40503;
                }

                decrypted[BlockStringCodec.index] = pair[0];
                decrypted[BlockStringCodec.index + 1] = pair[1];

                BlockStringCodec.index += 2;
            }

            // Decoded chars beyond length are dropped, and a length larger than the buffer throws.
            return new String(decrypted, 0, length);
        }
    }
}
