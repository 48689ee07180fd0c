package com.ironsource.adqualitysdk.sdk.bridge;

import java.nio.charset.StandardCharsets;

public final class PositiveCheckOperator extends ErrorOperation
{
    private static char[] encodedChars = new char[]{'z'};
    private static int lastIndex = 0;
    private static int stateIndex = 1;

    public PositiveCheckOperator(Expression left, Expression right, ObfuscatedToken token)
    {
        super(left, right, token);
    }

    private static String decodeString(String inputString, boolean isEven, int[] inputList)
    {
        byte[] bytes = inputString != null ? inputString.getBytes(StandardCharsets.ISO_8859_1) : null;

        synchronized (DecodeState.lock)
        {
            int start = inputList[0];
            int length = inputList[1];
            int sum = inputList[2];
            int shift = inputList[3];
            char[] newCharArray = new char[length];

            // Copy length chars of encodedChars, beginning at start, into newCharArray
            System.arraycopy(encodedChars, start, newCharArray, 0, length);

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
        if (number > 0)
        {
            stateIndex = (lastIndex + 21) % 128;
            return true;
        }

        int i = lastIndex + 91;
        stateIndex = i % 128;
        if (i % 2 == 0)
        {
            int i2 = 70 / 0;
        }

        return false;
    }

    @Override
    public final String getOperator()
    {
        int i = lastIndex + 65;
        stateIndex = i % 128;

        String decodedString;
        if (i % 2 == 0)
        {
            decodedString = decodeString("\u0001", true, new int[]{0, 1, 183, 1});
        }
        else
        {
            decodedString = decodeString("\u0001", true, new int[]{0, 1, 183, 1});
        }
        String intern = decodedString.intern();

        return intern;
    }
}
