/*
 * Takes the remainder of two numbers in the widest numeric type of its operands, and getOperator
 * rebuilds a string by XOR-decoding encodedChars under the shared CharCipher lock, then interns
 * it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.view.MotionEvent;
import android.view.View;

public final class ModuloOperator extends ArithmeticOperator
{
    private static char[] encodedChars = new char[]{'\u05b0'};
    private static long encodedLong = -5999067595970996773L;
    private static int lastIndex = 1;
    private static int stateIndex = 0;

    public ModuloOperator(Expression left, Expression right, ObfuscatedToken token)
    {
        super(left, right, token);
    }

    private static String decodeString(char c, int size, int startValue)
    {
        synchronized (CharCipher.lock)
        {
            // startValue + size must stay within encodedChars, or the read throws
            // ArrayIndexOutOfBoundsException.
            char[] decryptedChars = new char[size];

            for (CharCipher.index = 0; CharCipher.index < decryptedChars.length; ++CharCipher.index)
            {
                // Table char XOR c XOR index * encodedLong, cut to 16 bits; the product is zero at
                // index 0, so the first char depends only on the table and c.
                decryptedChars[CharCipher.index] = (char) (encodedChars[startValue + CharCipher.index] ^ c ^ (CharCipher.index * encodedLong));
            }

            return new String(decryptedChars);
        }
    }


    @Override
    public final Number calculate(Number number1, Number number2)
    {
        int i = stateIndex + 53;
        lastIndex = i % 128;

        if (i % 2 == 0)
        {
            throw null;
        }

        // Double on either side selects double %, else Long on either side selects long %, else
        // int %; the sign follows the dividend, so Integer -7 % 3 gives -1, and Double 7.5 %
        // Integer 2 gives 1.5.
        if (!(number1 instanceof Double) && !(number2 instanceof Double))
        {
            if (!(number1 instanceof Long) && !(number2 instanceof Long))
            {
                // Int and long remainder by zero throw ArithmeticException; the double remainder
                // returns NaN instead.
                return number1.intValue() % number2.intValue();
            }

            final Long valueToReturn = number1.longValue() % number2.longValue();
            stateIndex = (lastIndex + 47) % 128;
            return valueToReturn;
        }

        return number1.doubleValue() % number2.doubleValue();
    }

    @Override
    public final String getOperator()
    {
        String decodedStringParam;

        int i = lastIndex + 5;
        stateIndex = i % 128;

        // Both branches pass decodeString a key char, a length and a start index derived from
        // platform calls.
        if (i % 2 != 0)
        {
            char c = (char) (View.MeasureSpec.getMode(1) + 3947);
            int size = 108 / AndroidCharacter.getMirror('%');
            MotionEvent.axisFromString("");
            decodedStringParam = decodeString(c, size, 0);
        }
        else
        {
            decodedStringParam = decodeString(
                    (char) (View.MeasureSpec.getMode(0) + 1429),
                    AndroidCharacter.getMirror('0') - 47,
                    MotionEvent.axisFromString("") + 1);
        }

        final String decodedString = decodedStringParam;

        final String result = decodedString.intern();

        int i2 = lastIndex + 23;
        stateIndex = i2 % 128;

        if (i2 % 2 != 0)
        {
            throw null;
        }

        return result;
    }
}
