/*
 * Turns a script call into an error report. reportError reads an error tag, a throwable and
 * optional extras and a frame flag from the argument list. It builds a key from the context tag, a
 * decoded text and the hex hash of the tag, then passes everything to ErrorReporter.report.
 * decodeText rebuilds that text from the static encodedChars table under the shared DecodeState
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONObject;

public final class ErrorReportFunction extends ArgumentBase {
    private static int counter = 1;
    private static int offset = 0;
    private static char[] encodedChars = {'2'};
    /**
     * Expects args[0] to be the error tag String and args[1] a Throwable. With only those two,
     * extras are null and the flag is false. The key joins three pieces; for a tag whose hashCode
     * is 255, the last piece is "ff".
     */
    public static Object reportError(BridgeContext context, List<Object> args) throws java.io.UnsupportedEncodingException {
        String errorTag = getArg(args, 0, String.class);
        String key = context.getTag() + decodeText("", true, new int[]{}).intern() + Integer.toHexString(errorTag.hashCode());
        Throwable throwable = getArg(args, 1, Throwable.class);

        // A third argument may be a JSONObject of extras, optionally followed by a Boolean at
        // index 3, or it may be the Boolean itself. Any other type leaves extras null and the flag
        // false.
        if (args.size() > 2) {
            boolean isFrameError = false;
            JSONObject extras = null;

            if (hasArg(args, 2, JSONObject.class)) {
                counter = (offset + 15) % 128;
                // offset is never written in this class, so (0 + 15) % 128 is 15, which is odd,
                // and extras come from args[2]. Likewise (0 + 85) is odd below, so the flag comes
                // from args[3].
                if (((offset + 15) % 128 % 2) == 0) {
                    extras = getArg(args, 5, JSONObject.class);
                } else {
                    extras = getArg(args, 2, JSONObject.class);
                }
                if (args.size() > 3 && hasArg(args, 3, Boolean.class)) {
                    counter = (offset + 85) % 128;
                    if (((offset + 85) % 128 % 2) == 0) {
                        isFrameError = getArg(args, 2, Boolean.class);
                    } else {
                        isFrameError = getArg(args, 3, Boolean.class);
                    }
                }
            } else if (hasArg(args, 2, Boolean.class)) {
                counter = (offset + 41) % 128;
                isFrameError = getArg(args, 2, Boolean.class);
            }

            ErrorReporter.report(context.getTag(), errorTag, key, throwable, extras, isFrameError);
        } else {
            ErrorReporter.report(context.getTag(), errorTag, key, throwable, null, false);
        }
        return null;
    }

    /**
     * Rebuilds a string from a slice of encodedChars described by registers: [0] is the start, [1]
     * the length, [2] an amount subtracted from each char when positive, and [3] a left-rotation
     * count. A non-null encodedString supplies per-position flag bytes for the first step.
     */
    private static String decodeText(String encodedString, boolean shouldRotate, int[] registers) throws java.io.UnsupportedEncodingException {
        byte[] mutationArray = null;
        if (encodedString != null) {
            mutationArray = encodedString.getBytes("ISO-8859-1");
        }
        String result;
        // DecodeState.index is a static loop counter shared with other decoders, so every step
        // runs under DecodeState.lock. Without the lock, concurrent calls would advance each
        // other's counter.
        synchronized (DecodeState.lock) {
            int start = registers[0];
            int arrayLength = registers[1];
            int xorMask = registers[2];
            int rotationAmount = registers[3];
            char[] staticArray = encodedChars;
            char[] fragment = new char[arrayLength];
            System.arraycopy(staticArray, start, fragment, 0, arrayLength);

            if (mutationArray != null) {
                char[] temp = new char[arrayLength];
                DecodeState.index = 0;
                char previousChar = 0;
                while (DecodeState.index < arrayLength) {
                    if (mutationArray[DecodeState.index] == 1) {
                        // Each output char is twice the input char, plus 1 when the flag byte is
                        // 1, minus the previous output char. For example, fragment {3, 4} with
                        // flags {1, 0} gives 7, then 8 - 7 = 1.
                        temp[DecodeState.index] = (char) (1 + (fragment[DecodeState.index] << 1) - previousChar);
                    } else {
                        temp[DecodeState.index] = (char) ((fragment[DecodeState.index] << 1) - previousChar);
                    }
                    previousChar = temp[DecodeState.index];
                    DecodeState.index++;
                }
                fragment = temp;
            }

            if (rotationAmount > 0) {
                char[] temp = new char[arrayLength];
                System.arraycopy(fragment, 0, temp, 0, arrayLength);
                // Rotates left by rotationAmount: "abcde" with 2 becomes "cdeab".
                System.arraycopy(temp, 0, fragment, arrayLength - rotationAmount, rotationAmount);
                System.arraycopy(temp, rotationAmount, fragment, 0, arrayLength - rotationAmount);
            }

            if (shouldRotate) {
                char[] temp = new char[arrayLength];
                DecodeState.index = 0;
                while (DecodeState.index < arrayLength) {
                    // Reverses the chars, so "cdeab" becomes "baedc".
                    temp[DecodeState.index] = fragment[arrayLength - DecodeState.index - 1];
                    DecodeState.index++;
                }
                fragment = temp;
            }

            if (xorMask > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < arrayLength) {
                    fragment[DecodeState.index] -= registers[2];
                    DecodeState.index++;
                }
            }

            result = new String(fragment);
        }
        return result;
    }
}
