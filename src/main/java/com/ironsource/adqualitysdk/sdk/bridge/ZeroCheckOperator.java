/*
 * A check operator whose matches accepts zero and negative numbers, while getOperator rebuilds a
 * string by XOR-decoding a fixed string with a key derived from the long-press timeout.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class ZeroCheckOperator extends ErrorOperation
{
    private static int lastIndex = 0;
    private static long encodedLong = -9093508440388757830L;
    private static int stateIndex = 1;

    public ZeroCheckOperator(Expression expression1, Expression expression2, ObfuscatedToken obfuscatedToken)
    {
        super(expression1, expression2, obfuscatedToken);
    }

    private static String decodeString(String inputString, int key)
    {
        char[] formattedString = inputString != null ? inputString.toCharArray() : null;

        synchronized (CipherState.lock)
        {
            CipherState.key = key;

            // A null input leaves formattedString null, so reading its length throws
            // NullPointerException.
            char[] decodedString = new char[formattedString.length];

            for (CipherState.index = 0; CipherState.index < formattedString.length; ++CipherState.index)
            {
                // key * index is zero at index 0, so the key only affects the second and later
                // chars.
                decodedString[CipherState.index] = (char) (formattedString[CipherState.index] ^ (CipherState.key * CipherState.index) ^ encodedLong);
            }

            return new String(decodedString);
        }
    }

    @Override
    public final boolean matches(int number)
    {
        int i = lastIndex;
        stateIndex = (i + 117) % 128;

        // Zero and negative numbers match; positive ones return false.
        if (number <= 0)
        {
            stateIndex = (i + 17) % 128;
            return true;
        }

        return false;
    }

    @Override
    public final String getOperator()
    {
        int key;

        int i = lastIndex + 121;
        stateIndex = i % 128;

        // The counter's parity picks one of two key formulas.
        if (i % 2 == 0)
        {
            key = 55259 / (ViewConfiguration.getLongPressTimeout() + 78);
        }
        else
        {
            key = 55259 - (ViewConfiguration.getLongPressTimeout() >> 16);
        }

        final String result = decodeString("\u9686\u415c", key).intern();

        stateIndex = (lastIndex + 63) % 128;

        return result;
    }
}
