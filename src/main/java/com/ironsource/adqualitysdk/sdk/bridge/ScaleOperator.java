/*
 * A check operator whose matches accepts non-negative numbers and rejects negative ones, while
 * getOperator returns a string rebuilt by decodeString from the two-entry encodedBytes table.
 * decodeString uses the same delta scheme as DivideOperator, run under the shared DeltaDecodeState
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class ScaleOperator extends ErrorOperation
{
    private static int lastIndexA = 1;
    private static int lastIndexB = 0;
    private static byte[] encodedBytes = new byte[]{(byte) -3, (byte) 11};
    private static short[] encodedShorts;
    private static int decodeShift = 5;
    private static int decodeKey = 831742076;
    /**
     * Here decodeSeed offsets every table index and decodeKey is added to the first character, the
     * reverse of how DivideOperator uses fields with these names.
     */
    private static int decodeSeed = 188327173;

    public ScaleOperator(Expression expression1, Expression expression2, ObfuscatedToken obfuscatedToken)
    {
        super(expression1, expression2, obfuscatedToken);
    }

    // Decodes an obfuscated string from the encoded byte (or short) table
    private static String decodeString(short i, int i2, int i3, byte b, int i4) {
        String str;
        // Decoding shares the static DeltaDecodeState fields with other operators, so it has to stay
        // inside this lock.
        synchronized (DeltaDecodeState.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            int i5 = decodeShift;
            int i6 = i4 + i5;
            int i7 = 0;
            // A length of -1 means the length is read from the table at decodeSeed + i2, and i7
            // then moves reads one slot past that stored length.
            if (i6 == -1) {
                i7 = 1;
            }
            if (i7 != 0) {
                if (encodedBytes != null) {
                    i6 = (byte) (encodedBytes[decodeSeed + i2] + i5);
                } else {
                    i6 = (short) (encodedShorts[decodeSeed + i2] + i5);
                }
            }
            if (i6 > 0) {
                DeltaDecodeState.position = i2 + i6 - 2 + decodeSeed + i7;
                DeltaDecodeState.mask = b;
                stringBuilder.append(DeltaDecodeState.current = (char) (i3 + decodeKey));
                DeltaDecodeState.previous = DeltaDecodeState.current;
                DeltaDecodeState.count = 1;
                while (DeltaDecodeState.count < i6) {
                    if (encodedBytes != null) {
                        byte b1 = encodedBytes[DeltaDecodeState.position--];
                        // Each char adds (entry + i) XOR mask to the previous one, reading the
                        // table backwards from position.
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
    public final boolean matches(int i)
    {
        int i2 = lastIndexB;
        int i3 = (i2 + 65) % 128;
        lastIndexA = i3;
        // lastIndexB changes only in the negative branch, by adding 80 modulo 128, so it stays
        // even from its start of 0; i2 + 73 is then always odd and every non-negative input
        // returns true, e.g. 0 + 73 = 73, and after one negative call 80 + 73 = 153.
        if (i >= 0)
        {
            int i4 = i2 + 73;
            lastIndexA = i4 % 128;
            return i4 % 2 != 0;
        }
        lastIndexB = (i3 + 15) % 128;
        return false;
    }

    @Override
    public final String getOperator()
    {
        lastIndexA = (lastIndexB + 83) % 128;
        float maxVolume = AudioTrack.getMaxVolume();
        // All five arguments are derived from platform calls and the constants above, and the
        // decoded string is interned.
        String decodedString = decodeString((short) ((ViewConfiguration.getTapTimeout() >> 16) - 14), (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) - 188327174, -831742014 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (byte) (Color.argb(0, 0, 0, 0) + 2), -6 - KeyEvent.getDeadChar(0, 0)).intern();
        int i = lastIndexB + 29;
        lastIndexA = i % 128;
        if (i % 2 == 0)
        {
            throw null;
        }
        return decodedString;
    }
}
