/*
 * Divides two numbers in the widest numeric type either side has, and getOperator returns a string
 * that decodeString rebuilds at run time from the static table. The counters are bumped on each
 * call and kept in 0..127 by the modulo.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

/**
 * This class is a division operator
 */
public final class DivideOperator extends ArithmeticOperator
{

    private static int lastIndexA = 0;
    private static int lastIndexB = 1;
    /**
     * Table read by decodeString; when it is null, encodedShorts is read at the same indexes.
     */
    private static byte[] encodedBytes = new byte[]{(byte) 0};
    private static short[] encodedShorts;
    /**
     * decodeShift is added to the requested length and to any length read from the table,
     * decodeKey offsets every table index, and decodeSeed is added to the first character.
     */
    private static int decodeShift = 6;
    private static int decodeKey = 292429822;
    private static int decodeSeed = 2000443156;

    public DivideOperator(Expression left, Expression right, ObfuscatedToken token)
    {
        super(left, right, token);
    }

    // Decodes an obfuscated string from the encoded byte (or short) table
    private static String decodeString(short i, int i2, int i3, byte b, int i4) {
        String str;
        // All decoding happens under the shared DeltaDecodeState lock, because position, mask,
        // current, previous and count are static fields shared with other operators.
        synchronized (DeltaDecodeState.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            int i5 = decodeShift;
            int i6 = i4 + i5;
            int i7 = 0;
            // A length of exactly -1 means the length is stored in the table at decodeKey + i2; i7
            // then shifts the read window up one slot, so that stored length is never decoded as a
            // character.
            if (i6 == -1) {
                i7 = 1;
            }
            if (i7 != 0) {
                if (encodedBytes != null) {
                    i6 = (byte) (encodedBytes[decodeKey + i2] + i5);
                } else {
                    i6 = (short) (encodedShorts[decodeKey + i2] + i5);
                }
            }
            if (i6 > 0) {
                // Reads run backwards from here, so the i6 - 1 reads end at decodeKey + i2 + i7; a
                // length of zero or less skips this block and yields an empty string.
                DeltaDecodeState.position = i2 + i6 - 2 + decodeKey + i7;
                DeltaDecodeState.mask = b;
                stringBuilder.append(DeltaDecodeState.current = (char) (i3 + decodeSeed));
                DeltaDecodeState.previous = DeltaDecodeState.current;
                DeltaDecodeState.count = 1;
                while (DeltaDecodeState.count < i6) {
                    if (encodedBytes != null) {
                        byte b1 = encodedBytes[DeltaDecodeState.position--];
                        // Each character is the previous one plus (entry + i) XOR mask, so a wrong
                        // entry carries into every later character.
                        DeltaDecodeState.current = (char) (DeltaDecodeState.previous + ((byte) (b1 + i) ^ DeltaDecodeState.mask));
                    } else {
                        short s2 = encodedShorts[DeltaDecodeState.position--];
                        DeltaDecodeState.current = (char) (DeltaDecodeState.previous + ((short) (s2 + i) ^ DeltaDecodeState.mask));
                    }
                    stringBuilder.append(DeltaDecodeState.current);
                    DeltaDecodeState.previous = DeltaDecodeState.current;
                    DeltaDecodeState.count++;
                }
            }
            str = stringBuilder.toString();
        }
        return str;
    }

    @Override
    public final Number calculate(Number left, Number right)
    {
        // A Double on either side gives double division, else a Long on either side gives long
        // division, else both are narrowed with intValue: Integer 7 over Long 2 gives Long 3, and
        // Float 2.5 over Integer 2 gives int 1.
        if (!(left instanceof Double))
        {
            int i = lastIndexA + 71;
            int i2 = i % 128;
            lastIndexB = i2;
            if (i % 2 == 0)
            {
                throw null;
            }
            if (!(right instanceof Double))
            {
                if (!(left instanceof Long))
                {
                    i2 += 75;
                    lastIndexA = i2 % 128;
                    if (i2 % 2 != 0)
                    {
                        throw null;
                    }
                    if (!(right instanceof Long))
                    {
                        // Int and long division truncate toward zero and throw ArithmeticException
                        // on a zero divisor, while the double path returns Infinity or NaN.
                        Integer result = left.intValue() / right.intValue();
                        lastIndexA = (lastIndexB + 113) % 128;
                        return result;
                    }
                }
                return left.longValue() / right.longValue();
            }
        }
        return left.doubleValue() / right.doubleValue();
    }

    @Override
    public final String getOperator()
    {
        lastIndexA = (lastIndexB + 107) % 128;
        // The arguments are derived from platform calls and the constants above; intern makes
        // equal decoded strings share one String object.
        String decodedString = decodeString((short) TextUtils.indexOf((CharSequence) "", (CharSequence) ""), TextUtils.indexOf((CharSequence) "", '0', 0, 0) - 292429821, -2000443109 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (byte) (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.indexOf((CharSequence) "", '0', 0, 0) - 4).intern();
        int i = lastIndexB + 39;
        lastIndexA = i % 128;
        if (i % 2 != 0)
        {
            throw null;
        }
        return decodedString;
    }
}
