package com.ironsource.adqualitysdk.sdk.bridge;

import java.nio.charset.StandardCharsets;

public final class EqualityOperator extends BinaryCheckOperator
{
    private static char[] encodedChars = new char[]{'\u001e', '='};
    private static int lastIndex = 0;
    private static int stateIndex = 1;

    public EqualityOperator(Expression left, Expression right, ObfuscatedToken token)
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
    public final boolean matches(int i)
    {
        int i3 = stateIndex;
        lastIndex = (i3 + 75) % 128;

        if (i == 0)
        {
            lastIndex = (i3 + 5) % 128;
            return true;
        }

        return false;
    }

    @Override
    public final boolean isSameReference(Object a, Object b)
    {
        int i = lastIndex + 37;
        stateIndex = i % 128;

        if (i % 2 == 0)
        {
            throw null;
        }

        boolean result = false;

        if (a == b)
        {
            int i2 = stateIndex + 1;
            lastIndex = i2 % 128;
            if (i2 % 2 == 0)
            {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final boolean isEqual(String a, String b)
    {
        stateIndex = (lastIndex + 79) % 128;

        final boolean result = a.equals(b);

        int i = stateIndex + 11;
        lastIndex = i % 128;

        if (i % 2 != 0)
        {
            throw null;
        }

        return result;
    }

    @Override
    public final String getOperator()
    {
        int i = lastIndex + 99;
        stateIndex = i % 128;

        String decodedString;
        if (i % 2 == 0)
        {
            decodedString = decodeString("\u0001\0", true, new int[]{0, 2, 0, 2});
        }
        else
        {
            decodedString = decodeString("\u0001\0", true, new int[]{0, 2, 0, 2});
        }
        String intern = decodedString.intern();
        stateIndex = (lastIndex + 69) % 128;
        return intern;
    }
}
