package com.ironsource.adqualitysdk.sdk.bridge;

public final class ShiftLabel extends PairOperation {
    private static int lastIndex;
    private static int counter = 1;
    private static char[] charTable = {'A', '\u0082'};

    public ShiftLabel(Expression expression, Expression expression2, ObfuscatedToken obfuscatedToken) {
        super(expression, expression2, obfuscatedToken);
    }

    // Decodes an obfuscated string from the character table
    private static String decodeText(String cipherText, boolean reverse, int[] keys) {
        try {
            byte[] cipherBytes = cipherText != null ? cipherText.getBytes("ISO-8859-1") : null;
            synchronized (DecodeState.lock) {
                int length = keys[1];
                int rotation = keys[3];
                int offset = keys[0];
                int shift = keys[2];
                char[] computed = charTable;
                char[] plain = new char[length];
                System.arraycopy(computed, offset, plain, 0, length);
                if (cipherBytes != null) {
                    char[] buffer = new char[length];
                    DecodeState.index = 0;
                    char previous = 0;
                    while (DecodeState.index < length) {
                        if (cipherBytes[DecodeState.index] == 1) {
                            buffer[DecodeState.index] = (char) (((plain[DecodeState.index] << 1) + 1) - previous);
                        } else {
                            buffer[DecodeState.index] = (char) ((plain[DecodeState.index] << 1) - previous);
                        }
                        previous = buffer[DecodeState.index];
                        DecodeState.index++;
                    }
                    plain = buffer;
                }
                if (rotation > 0) {
                    char[] rotated = new char[length];
                    System.arraycopy(plain, 0, rotated, 0, length);
                    System.arraycopy(rotated, 0, plain, length - rotation, rotation);
                    System.arraycopy(rotated, rotation, plain, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = plain[(length - DecodeState.index) - 1];
                        DecodeState.index++;
                    }
                    plain = reversed;
                }
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        plain[DecodeState.index] -= keys[2];
                        DecodeState.index++;
                    }
                }
                String result = new String(plain);
                return result;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final JsonValue step(VariableScope scope, BridgeContext bridge) {
        JsonValue left = getLeftOperand().evaluate(scope, bridge);
        if (left.isTruthy()) {
            int i = lastIndex + 45;
            counter = i % 128;
            if (i % 2 != 0) {
                return left;
            }
            throw null;
        }
        JsonValue right = getRightOperand().evaluate(scope, bridge);
        lastIndex = (counter + 23) % 128;
        return right;
    }

    @Override
    public final String getOperator() {
        lastIndex = (counter + 25) % 128;
        String operator = decodeText("\u0000\u0000", true, new int[0]).intern();
        int i = lastIndex + 75;
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return operator;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
