/*
 * Holds prefix, suffix and label strings produced by decode, and joins a stored string to a
 * caller's value through concat, which places another decoded string between them. decode
 * subtracts the static sequencePointer from every character, and the static initializer sets it to
 * 29 through resetPointer before any instance field is decoded. Accessors and builders also update
 * static counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class StringDecoder {
    private String prefix = decode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35,
            "",
            true, 11 - View.resolveSizeAndState(0, 0, 0), View.MeasureSpec.getMode(0) + 123).intern();
    private String label;
    private String suffix = decode(35 - KeyEvent.getDeadChar(0, 0),
            "",
            false, 32 - (android.os.Process.myTid() >> 22), 123 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
    private static int sequence;
    private static int sequenceIndex;
    private static int sequencePointer;

    static {
        // Runs before the decode call below and before any instance initializer, because decode
        // depends on sequencePointer.
        sequenceIndex = 1;
        resetPointer();
        int i = 15 - View.resolveSize(0, 0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        decode(i, "", false,
                8 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 104).intern();
        sequenceIndex = (sequence + 67) % 128;
    }

    public StringDecoder() {
        int i = 35 - (ViewConfiguration.getTapTimeout() >> 16);
        float length = PointF.length(0.0F, 0.0F);
        this.label = decode(i,
                "",
                false, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 123).intern();
        decode((ViewConfiguration.getScrollBarSize() >> 8) + 15,
                "", true,
                (android.os.Process.myPid() >> 22) + 11, 125 - (ViewConfiguration.getScrollBarSize() >> 8)).intern();
    }

    /**
     * Sets the amount subtracted from every decoded character, so a different value would change
     * every string decoded afterward.
     */
    public static void resetPointer() {
        sequencePointer = 29;
    }

    private static String concat(String head, String tail) {
        StringBuilder builder = new StringBuilder();
        // A null head becomes an empty string, and a null tail is replaced the same way, so concat
        // never appends the text "null".
        if (head != null) {
            sequence = (sequenceIndex + 85) % 128;
        } else {
            head = "";
        }
        String intern = builder.append(head)
                .append(decode(-TextUtils.lastIndexOf("", '0'), "", false, -ImageFormat.getBitsPerPixel(0),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 76).intern()).append(tail == null ? "" : tail).toString();
        sequenceIndex = (sequence + 63) % 128;
        return intern;
    }

    /**
     * Decodes and interns the name again on each call instead of caching it.
     */
    public static String getDefaultName() {
        sequenceIndex = (sequence + 107) % 128;
        String intern = decode(14 - ImageFormat.getBitsPerPixel(0),
                "", true,
                View.combineMeasuredStates(0, 0) + 11, 125 - (ViewConfiguration.getEdgeSlop() >> 16)).intern();
        sequence = (sequenceIndex + 115) % 128;
        return intern;
    }

    public final String getPrefix() {
        int i = sequence;
        String prefix = this.prefix;
        sequenceIndex = (i + 23) % 128;
        return prefix;
    }

    public final String buildWithSuffix(String value) {
        int i = sequenceIndex + 27;
        sequence = i % 128;
        String result;
        if (i % 2 != 0) {
            result = concat(this.suffix, value);
            int i1 = 66 / 0;
        } else {
            result = concat(this.suffix, value);
        }
        sequenceIndex = (sequence + 43) % 128;
        return result;
    }

    public final String getLabel() {
        int i = sequence;
        String label = this.label;
        sequenceIndex = (i + 101) % 128;
        return label;
    }

    public final String buildWithPrefix(String value) {
        sequenceIndex = (sequence + 69) % 128;
        // The stored prefix comes first, then the decoded middle string, then the value.
        String result = concat(this.prefix, value);
        sequenceIndex = (sequence + 29) % 128;
        return result;
    }

    // Decodes an obfuscated string: shifts each char, then optionally rotates and reverses the result.
    private static String decode(int length, String source, boolean reverse, int rotation, int delta) {
        char[] chars = source != null ? source.toCharArray() : null;
        synchronized (CharCipherState.lock) {
            // Requires length to be no greater than the source length; each of the first length
            // source characters is shifted, and later characters are ignored.
            char[] decoded = new char[length];
            CharCipherState.index = 0;
            while (true) {
                int index = CharCipherState.index;
                if (index >= length) {
                    break;
                }
                CharCipherState.current = chars[index];
                // For example, source character 'A' (65) with delta 123 and sequencePointer 29
                // becomes 65 + 123 - 29 = 159.
                decoded[CharCipherState.index] = (char) (CharCipherState.current + delta);
                int position = CharCipherState.index;
                decoded[position] -= sequencePointer;
                CharCipherState.index = position + 1;
            }
            // Rotation moves the first rotation characters to the end: length 5 with rotation 2
            // turns abcde into cdeab, which needs rotation no greater than length.
            if (rotation > 0) {
                CharCipherState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int shift = CharCipherState.shift;
                System.arraycopy(copy, 0, decoded, length - shift, shift);
                int shift1 = CharCipherState.shift;
                System.arraycopy(copy, shift1, decoded, 0, length - shift1);
            }
            // Reversal is applied after rotation, so with both steps abcde becomes cdeab and then
            // baedc.
            if (reverse) {
                char[] reversed = new char[length];
                CharCipherState.index = 0;
                while (true) {
                    int index = CharCipherState.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = decoded[length - index - 1];
                    index++;
                    CharCipherState.index = index;
                }
                decoded = reversed;
            }
            return new String(decoded);
        }
    }
}
