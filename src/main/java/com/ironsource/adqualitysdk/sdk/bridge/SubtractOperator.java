/*
 * Subtracts two numbers in the widest numeric type of its operands, and getOperator rebuilds a
 * string by XOR-decoding encodedChars under the shared CharCipher lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class SubtractOperator extends ArithmeticOperator
{
    private static char[] encodedChars = new char[]{'-'};
    private static long encodedLong = 7762990475923003738L;
    private static int lastIndex = 0;
    private static int stateIndex = 1;

    public SubtractOperator(Expression expression1, Expression expression2, ObfuscatedToken obfuscatedToken)
    {
        super(expression1, expression2, obfuscatedToken);
    }

    private static String decodeString(char c, int size, int startValue)
    {
        synchronized(CharCipher.lock) {
            char[] decryptedChars = new char[size];

            for (CharCipher.index = 0; CharCipher.index < decryptedChars.length; ++CharCipher.index)
            {
                // Table char XOR c XOR index * encodedLong, cut to 16 bits; the product is zero at
                // index 0, so the first char uses only the table and c.
                decryptedChars[CharCipher.index] = (char) (encodedChars[startValue + CharCipher.index] ^ c ^ (CharCipher.index * encodedLong));
            }

            return new String(decryptedChars);
        }
    }

    @Override
    public final Number calculate(Number number1, Number number2)
    {
        int i = (stateIndex + 45) % 128;
        lastIndex = i;

        // Double on either side gives double subtraction, else Long on either side gives long,
        // else int: Integer 5 minus Long 8 gives Long -3.
        if (!(number1 instanceof Double)) {
            stateIndex = (i + 69) % 128;
            if (!(number2 instanceof Double)) {
                if (!(number1 instanceof Long)) {
                    i += 75;
                    stateIndex = i % 128;
                    if (!(number2 instanceof Long)) {
                        // Int subtraction wraps on overflow: Integer.MIN_VALUE - 1 gives
                        // Integer.MAX_VALUE.
                        final Integer valueToReturn = number1.intValue() - number2.intValue();
                        int i2 = stateIndex + 37;
                        lastIndex = i2 % 128;
                        if (i2 % 2 != 0) {
                            throw null;
                        }
                        return valueToReturn;
                    }
                }
                return number1.longValue() - number2.longValue();
            }
        }
        return number1.doubleValue() - number2.doubleValue();
    }

    @Override
    public final String getOperator()
    {
        lastIndex = (stateIndex + 93) % 128;

        final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        final char sign = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);

        final String modeString = decodeString(sign,
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1,
                Drawable.resolveOpacity(0, 0)
        ).intern();

        lastIndex = (stateIndex + 117) % 128;

        return modeString;
    }
}
