package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;

public final class AndOperation extends PairOperation {


    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static int cursor2 = 1;

    static {
        keyA = '\uee01';
        keyB = '\u54a5';
        keyC = '\u36ed';
        keyD = '\uc04a';
    }

    private static int lastCursor2 = 0;


    public AndOperation(Expression expression, Expression expression2, ObfuscatedToken obfuscatedToken) {
        super(expression, expression2, obfuscatedToken);
    }

    @Override
    public final JsonValue step(VariableScope variableScope, BridgeContext bridgeContext) {
        return new JsonValue(getLeftOperand().evaluate(variableScope, bridgeContext).isTruthy() && getRightOperand().evaluate(variableScope, bridgeContext).isTruthy());
    }

    @Override
    public final String getOperator() {
        int i = lastCursor2 + 79;
        cursor2 = i % 128;
        return decryptString("", i % 2 == 0 ? 2 - Drawable.resolveOpacity(1, 0) : Drawable.resolveOpacity(0, 0) + 2)
                .intern();
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String to_be_decoded, int str_length) {
        char str[] = to_be_decoded != null ? to_be_decoded.toCharArray() : null;
        synchronized (BlockStringCodec.lock) {
            char decrypted_char_array[] = new char[str.length];

            BlockStringCodec.index = 0;
            char str_sub[] = new char[2];

            while (BlockStringCodec.index < str.length) {
                str_sub[0] = str[BlockStringCodec.index];
                str_sub[1] = str[BlockStringCodec.index + 1];

                int k = 58224;

                for (int i = 0; i < 16; ++i) {
                    str_sub[1] -= ((str_sub[0] + k) ^ ((str_sub[0] << 4) + keyB))
                            ^ ((str_sub[0] >>> 5) + keyC);
                    str_sub[0] -= ((str_sub[1] + k) ^ ((str_sub[1] << 4) + keyD))
                            ^ ((str_sub[1] >>> 5) + keyA);
                    k -= 40503;
                }

                decrypted_char_array[BlockStringCodec.index] = str_sub[0];
                decrypted_char_array[BlockStringCodec.index + 1] = str_sub[1];

                BlockStringCodec.index += 2;
            }

            return new String(decrypted_char_array, 0, str_length);
        }
    }
}
