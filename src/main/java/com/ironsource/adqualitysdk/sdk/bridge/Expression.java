/*
 * Serves as the base for nodes of the bridge's expression tree: subclasses implement step, and
 * evaluate drives it. evaluate keeps stepping while a step returns a JsonValue whose value is
 * itself an Expression, so a node can hand back a follow-up expression instead of recursing. A
 * node may keep a source token, which describeLocation and getLineNumber report. joinParts renders
 * argument lists and adds decoded text between items and around String items. decryptSegment
 * builds that text from a static byte table under DeltaDecodeState's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public abstract class Expression {
    private static int stepState = 1;
    private static int offsetBase = 60;
    private static int seedA = 434229393;
    private static int seedB = 1361051912;
    private static int stepCount;
    private static short[] shortTable;
    private static byte[] byteTable = {110, -27, -84, 94, -83, 86, -95, 20, -11, 74, 24, 0, 0, 0};
    /**
     * Source token for this node. It may be null, in which case describeLocation returns an empty
     * string and getLineNumber returns -1.
     */
    private ObfuscatedToken location;

    public Expression(ObfuscatedToken token) {
        location = token;
    }

    // Rebuilds a string by walking the table backwards, each char derived from the previous one
    private static String decryptSegment(short weight, int offset, int salt, byte k, int compressedLen) {
        String result;
        // DeltaDecodeState holds the cursor, key and previous char as static fields, so the whole
        // decode runs under its lock.
        synchronized (DeltaDecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            int base = offsetBase;
            // The char count is compressedLen shifted by offsetBase. Only a sum of exactly -1
            // makes the count come from the table instead.
            int count = compressedLen + base;
            int lengthFromTable = 0;
            if (count == -1) {
                lengthFromTable = 1;
            }
            if (lengthFromTable != 0) {
                if (byteTable != null) {
                    count = (byte) (byteTable[seedA + offset] + base);
                } else {
                    count = (short) (shortTable[seedA + offset] + base);
                }
            }
            // A count of zero or less skips the loop and yields an empty string.
            if (count > 0) {
                // The cursor starts at the segment's last entry and moves down, reading count - 1
                // entries. When the count came from the table, the segment starts one entry later,
                // past that length entry.
                DeltaDecodeState.cursor = offset + count - 2 + seedA + lengthFromTable;
                DeltaDecodeState.key = k;
                // The first char comes from salt + seedB alone and uses no table entry.
                sb.append(DeltaDecodeState.current = (char) (salt + seedB));
                DeltaDecodeState.previous = DeltaDecodeState.current;
                DeltaDecodeState.counter = 1;
                while (DeltaDecodeState.counter < count) {
                    // byteTable is set at class load, so the shortTable branches run only if it
                    // has been cleared.
                    if (byteTable != null) {
                        byte entry = byteTable[DeltaDecodeState.cursor--];
                        // Each later char is the previous one plus (entry + weight), narrowed to a
                        // byte and XORed with key. For example, previous 65, entry 5, weight 0 and
                        // key 0 give 70.
                        DeltaDecodeState.current = (char) (DeltaDecodeState.previous + (((byte) (entry + weight)) ^ DeltaDecodeState.key));
                    } else {
                        short entry = shortTable[DeltaDecodeState.cursor--];
                        DeltaDecodeState.current = (char) (DeltaDecodeState.previous + (((short) (entry + weight)) ^ DeltaDecodeState.key));
                    }
                    sb.append(DeltaDecodeState.current);
                    DeltaDecodeState.previous = DeltaDecodeState.current;
                    DeltaDecodeState.counter++;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    // Keeps stepping while a step yields another expression
    public final JsonValue evaluate(VariableScope scope, BridgeContext context) {
        Expression current = this;
        while (true) {
            JsonValue value = current.step(scope, context);
            // A null result from step is passed straight back to the caller.
            if (value == null) {
                return value;
            }
            int step = stepCount + 23;
            stepState = step % 128;
            if (step % 2 == 0) {
                boolean nested = value.getValue() instanceof Expression;
                int trap = 79 / 0;
                if (!nested) {
                    return value;
                }
            } else if (!(value.getValue() instanceof Expression)) {
                return value;
            }
            // The next round steps the returned expression with the same scope and context.
            current = (Expression) value.getValue();
            stepState = (stepCount + 31) % 128;
        }
    }

    public abstract JsonValue step(VariableScope variableScope, BridgeContext bridgeContext);

    public final String describeLocation() {
        if (this.location != null) {
            // The prefix text is decoded on each call and followed by the token's string form.
            String text = new StringBuilder()
                    .append(decryptSegment((short) (-1 - MotionEvent.axisFromString("")),
                            -434229392 - (android.os.Process.myPid() >> 22), -1361051880 - (KeyEvent.getMaxKeyCode() >> 16),
                            (byte) (89 - KeyEvent.keyCodeFromString("")), -49 - (ViewConfiguration.getDoubleTapTimeout() >> 16))
                            .intern()).append(this.location).toString();
            stepState = (stepCount + 17) % 128;
            return text;
        }
        int step = stepCount + 77;
        stepState = step % 128;
        if (step % 2 == 0) {
            int trap = 79 / 0;
        }
        return "";
    }

    public final int getLineNumber() {
        ObfuscatedToken token = this.location;
        if (token != null) {
            stepState = (stepCount + 49) % 128;
            // The token's index is what this method reports as the line number.
            int index = token.getIndex();
            int step = stepState + 81;
            stepCount = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return index;
        }
        stepCount = (stepState + 113) % 128;
        return -1;
    }

    public static String joinParts(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object current : parts) {
            // A separator goes before every item but the first, so three items get two separators.
            if (!first) {
                stepState = (stepCount + 79) % 128;
                short weight = (short) (AndroidCharacter.getMirror('0') - 48);
                int offset = TextUtils.getOffsetBefore("", 0) - 434229393;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                sb.append(decryptSegment(weight, offset, -1361051867 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (byte) (TextUtils.getCapsMode("", 0, 0) - 102),
                        (ViewConfiguration.getScrollBarSize() >> 8) - 58).intern());
                stepCount = (stepState + 9) % 128;
            }
            // String items get decoded text on both sides. Any other item, null included, is
            // appended through StringBuilder's string conversion.
            if (current instanceof String) {
                stepState = (stepCount + 45) % 128;
                sb.append(decryptSegment((short) (android.os.Process.getGidForName("") + 1),
                        ExpandableListView.getPackedPositionType(0L) - 434229392,
                        TextUtils.getCapsMode("", 0, 0) - 1361051878, (byte) (-118 - TextUtils.getCapsMode("", 0, 0)),
                        -59 - TextUtils.indexOf("", "")).intern());
                sb.append(current);
                short weight = (short) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                int offset = TextUtils.indexOf("", '0') - 434229391;
                int salt = -1361051879 - MotionEvent.axisFromString("");
                byte key = (byte) (-118 - Color.alpha(0));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                sb.append(decryptSegment(weight, offset, salt, key, -58 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))
                        .intern());
            } else {
                sb.append(current);
            }
            first = false;
        }
        return sb.toString();
    }
}
