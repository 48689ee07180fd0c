/*
 * A check operator whose matches returns true only for negative numbers, while getOperator returns
 * a string rebuilt by decodeString from the one-entry encodedChars. decodeString applies up to
 * four optional steps in a fixed order: a bit-driven difference decode, a left rotation, a
 * reversal and a subtraction, all under the shared DecodeState lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.nio.charset.StandardCharsets;

public final class NonNegativeCheckOperator extends ErrorOperation
{
    private static char[] encodedChars = new char[]{'\u00f7'};
    private static int lastIndex = 0;
    private static int stateIndex = 1;

    public NonNegativeCheckOperator(Expression left, Expression right, ObfuscatedToken token)
    {
        super(left, right, token);
    }

    private static String decodeString(String inputString, boolean isEven, int[] inputList)
    {
        byte[] bytes = inputString != null ? inputString.getBytes(StandardCharsets.ISO_8859_1) : null;

        synchronized (DecodeState.lock)
        {
            // inputList holds start, length, amount to subtract and rotation, in that order; start
            // + length must fit inside encodedChars.
            int start = inputList[0];
            int length = inputList[1];
            int sum = inputList[2];
            int shift = inputList[3];
            char[] newCharArray = new char[length];

            // Copy length chars of encodedChars, beginning at start, into newCharArray
            System.arraycopy(encodedChars, start, newCharArray, 0, length);

            // Each char becomes twice itself, plus 1 where the input byte is 1 (any other byte
            // counts as 0), minus the previous result: values 5 and 7 with bits 1 and 0 give
            // 5*2+1-0 = 11, then 7*2-11 = 3.
            if (bytes != null)
            {
                char[] modifiedCharArray = new char[length];
                char lastCharacter = '\0';

                for (DecodeState.index = 0; DecodeState.index < length; ++DecodeState.index)
                {
                    if (bytes[DecodeState.index] == (byte) 1)
                    {
                        modifiedCharArray[DecodeState.index] = (char) ((newCharArray[DecodeState.index] << 1) + 1 - lastCharacter);
                    }
                    else
                    {
                        modifiedCharArray[DecodeState.index] = (char) ((newCharArray[DecodeState.index] << 1) - lastCharacter);
                    }

                    lastCharacter = modifiedCharArray[DecodeState.index];
                }

                newCharArray = modifiedCharArray;
            }

            // Rotates left by shift: with length 4 and shift 1, abcd becomes bcda; a shift larger
            // than length makes index negative and arraycopy throws.
            if (shift > 0)
            {
                char[] modifiedCharArray = new char[length];

                System.arraycopy(newCharArray, 0, modifiedCharArray, 0, length);

                int index = length - shift;
                System.arraycopy(modifiedCharArray, 0, newCharArray, index, shift);
                System.arraycopy(modifiedCharArray, shift, newCharArray, 0, index);
            }

            if (isEven)
            {
                char[] modifiedCharArray = new char[length];

                for (DecodeState.index = 0; DecodeState.index < length; ++DecodeState.index)
                {
                    modifiedCharArray[DecodeState.index] = newCharArray[length - DecodeState.index - 1];
                }

                newCharArray = modifiedCharArray;
            }

            // Every char loses the same amount, wrapping as a 16-bit value if it drops below zero.
            if (sum > 0)
            {
                for (DecodeState.index = 0; DecodeState.index < length; ++DecodeState.index)
                {
                    newCharArray[DecodeState.index] -= inputList[2];
                }
            }

            return new String(newCharArray);
        }
    }

    @Override
    public final boolean matches(int number)
    {
        // Zero and positive inputs return false; only negative numbers return true.
        int i = lastIndex;
        int i2 = i + 115;
        stateIndex = i2 % 128;

        if (i2 % 2 == 0)
        {
            int i3 = 73 / 0;
            if (number >= 0)
            {
                return false;
            }
        }
        else if (number >= 0)
        {
            return false;
        }

        i += 85;
        stateIndex = i % 128;

        if (i % 2 == 0)
        {
            throw null;
        }

        return true;
    }

    @Override
    public final String getOperator()
    {
        stateIndex = (lastIndex + 23) % 128;

        // Null input skips the bit step, and with a length of 1 the rotation and reversal leave
        // the single char unchanged, so only the subtraction alters it.
        final String decodedString = decodeString(null, true, new int[]{0, 1, 187, 1});
        final String result = decodedString.intern();

        int i = stateIndex + 85;
        lastIndex = i % 128;

        if (i % 2 != 0)
        {
            throw null;
        }

        return result;
    }
}
