/*
 * Models an if/else statement in the bridge's script tree. resolve evaluates the condition
 * expression against the given VariableScope and BridgeContext, then resolves only the branch that
 * truthiness selects. equals and hashCode compare and combine the three child nodes field by
 * field, with null matching only null. toString builds a textual form by interleaving decoded text
 * fragments with the children. The decoding helper's cursor state lives in DeltaDecodeState and is
 * guarded by its lock, while the two counters updated by most methods are static and so shared by
 * all instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Evaluates a condition expression. If the result is truthy,
 * evaluates and returns the result of the "if true" node. Otherwise, evaluates and returns the result
 * of the "if false" node (or false, if this conditional has no else).
 */
public final class ConditionalNode extends Statement {
    /**
     * Static counter shared by all instances; each update here takes a non-negative sum modulo
     * 128, so it stays in 0..127, as does mutationIndex.
     */
    private static int guardIndex = 0;

    /**
     * Its truthiness picks the branch; resolve calls evaluate on it without a null check, so it
     * must be non-null before resolving.
     */
    private Expression condition;
    /**
     * Resolved when the condition is truthy, again without a null check, so a truthy condition
     * needs a non-null trueBranch.
     */
    private Statement trueBranch;
    /**
     * Optional; when null, a falsy condition makes resolve return a JsonValue holding
     * Boolean.FALSE, and toString leaves out the else text.
     */
    private Statement falseBranch;

    /**
     * Stores the children as given, with no validation; null children are handled by equals,
     * hashCode and toString.
     */
    public ConditionalNode(Expression condition, Statement trueBranch, Statement falseBranch) {
        this.condition = condition;
        this.trueBranch = trueBranch;
        this.falseBranch = falseBranch;
    }

    /**
     * Fallback table that decryptString reads in place of byteKeys whenever byteKeys is null.
     */
    private static short[] shortKeys;
    private static int mutationIndex = 1;

    /**
     * Key entries that decryptString walks from a high index downward, one per output char after
     * the first.
     */
    private static byte[] byteKeys = {-25, 72, -6, 53, -28, -28, -28, -25, -119, 94, 94};

    /**
     * Added to intParam1 to turn a caller's large value into a table index; for example, intParam1
     * 760885262 gives index 4.
     */
    private static int keyOffset = -760885258;
    /**
     * Added to sizeParam to get the output length, so sizeParam -27 yields 2 chars, while -30
     * yields -1, the marker for a length read from the table.
     */
    private static int lengthBias = 29;
    /**
     * Added to intParam2 to form the first output char, which seeds every later char.
     */
    private static int charBase = 308032632;

    /**
     * Builds text one char at a time, each char being the previous one plus a key byte offset by
     * shortParam and XORed with byteParam. The whole body holds DeltaDecodeState.lock because the
     * cursor and last-char fields it uses are static and shared.
     */
    private static String decryptString(short shortParam, int intParam1, int intParam2, byte byteParam, int sizeParam) {
        String result;
        synchronized (DeltaDecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            int bias = lengthBias;
            int length = sizeParam + bias;
            int adjust = 0;
            // A length of exactly -1 means the real length is stored in the table at the start
            // index; adjust then moves the read cursor up by one, so that stored length entry is
            // not consumed as text.
            if (length == -1) {
                adjust = 1;
            }
            if (adjust != 0) {
                byte[] keys = byteKeys;
                if (keys != null) {
                    length = (byte) (keys[keyOffset + intParam1] + bias);
                } else {
                    length = (short) (shortKeys[keyOffset + intParam1] + bias);
                }
            }
            // A length of zero or less yields an empty string and leaves the shared state
            // untouched.
            if (length > 0) {
                // Starts at the highest index to read and moves down; for length 3 without adjust,
                // it reads start + 1 and then start, where start is keyOffset + intParam1.
                DeltaDecodeState.position = intParam1 + length - 2 + keyOffset + adjust;
                DeltaDecodeState.mask = byteParam;
                sb.append(DeltaDecodeState.current = (char) (intParam2 + charBase));
                DeltaDecodeState.previous = DeltaDecodeState.current;
                DeltaDecodeState.count = 1;
                // Adds length - 1 chars after the seed char, for length chars in all.
                while (DeltaDecodeState.count < length) {
                    byte[] keys = byteKeys;
                    if (keys != null) {
                        byte value = keys[DeltaDecodeState.position--];
                        // The byte cast wraps the shifted key into -128..127 before the XOR, and
                        // the char cast truncates the sum to 16 bits, so overflow wraps rather
                        // than failing.
                        DeltaDecodeState.current = (char) (DeltaDecodeState.previous + ((byte) (value + shortParam) ^ DeltaDecodeState.mask));
                    } else {
                        short value = shortKeys[DeltaDecodeState.position--];
                        DeltaDecodeState.current = (char) (DeltaDecodeState.previous + ((short) (value + shortParam) ^ DeltaDecodeState.mask));
                    }
                    sb.append(DeltaDecodeState.current);
                    DeltaDecodeState.previous = DeltaDecodeState.current;
                    DeltaDecodeState.count++;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-cut that returns true before any field is compared.
        if (this == other) {
            mutationIndex = (guardIndex + 105) % 128;
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            // Needs an exact class match, so any other Statement type is unequal even when its
            // children match.
            if (ConditionalNode.class == otherClass) {
                ConditionalNode cn = (ConditionalNode) other;
                // Children are compared in the order condition, trueBranch, falseBranch; a null
                // matches only null, and the first mismatch returns false.
                if (condition != null) {
                    if (!condition.equals(cn.condition)) {
                        guardIndex = (mutationIndex + 9) % 128;
                        return false;
                    }
                } else if (cn.condition != null) {
                    return false;
                }
                if (trueBranch != null) {
                    int i2 = mutationIndex + 89;
                    guardIndex = i2 % 128;
                    if (i2 % 2 != 0) {
                        trueBranch.equals(cn.trueBranch);
                        throw null;
                    }
                    if (!trueBranch.equals(cn.trueBranch)) {
                        return false;
                    }
                } else if (cn.trueBranch != null) {
                    return false;
                }
                if (falseBranch != null) {
                    return falseBranch.equals(cn.falseBranch);
                }
                return cn.falseBranch == null;
            }
        }
        int i = mutationIndex + 123;
        guardIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the children as 31 * (31 * h(condition) + h(trueBranch)) + h(falseBranch),
        // using 0 for a null child, so that equal nodes hash alike; hashes 1, 2 and a null else
        // give (1 * 31 + 2) * 31 + 0 = 1023.
        int result;
        if (condition != null) {
            guardIndex = (mutationIndex + 65) % 128;
            result = condition.hashCode();
        } else {
            result = 0;
        }
        result *= 31;
        result = (result + (trueBranch != null ? trueBranch.hashCode() : 0)) * 31;
        result += falseBranch != null ? falseBranch.hashCode() : 0;
        guardIndex = (mutationIndex + 33) % 128;
        return result;
    }

    @Override
    public final String toString() {
        // The text is an opening fragment, the condition, a second fragment, a fragment chosen by
        // the kind of trueBranch, and then trueBranch itself, with the else part following when
        // present. Each fragment comes from decryptString with arguments built from constants and
        // Android framework calls, and each is interned.
        StringBuilder sb = new StringBuilder();
        sb.append(decryptString((short) (-61 - MotionEvent.axisFromString("")),
                760885258 - ExpandableListView.getPackedPositionType(0L),
                -308032527 - View.resolveSizeAndState(0, 0, 0), (byte) (4 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                TextUtils.indexOf("", '0', 0) - 29).intern());
        sb.append(condition);
        sb.append(decryptString((short) (Color.red(0) + 122), (ViewConfiguration.getWindowTouchSlop() >> 8) + 760885262,
                Color.alpha(0) - 308032591, (byte) (ExpandableListView.getPackedPositionType(0L) - 100),
                (android.os.Process.myPid() >> 22) - 30).intern());

        // The text placed before trueBranch differs for a CompositeStep from that for any other
        // statement.
        if (trueBranch instanceof CompositeStep) {
            mutationIndex = (guardIndex + 95) % 128;
            short shortParam = (short) (70 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // This three-way test maps the value to -1, 0 or 1, the same sign pattern used below
            // for float and long values.
            int intParam1 = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 760885264;
            int intParam2 = -308032600 - (ViewConfiguration.getTouchSlop() >> 8);
            float minVolume = AudioTrack.getMinVolume();
            sb.append(decryptString(shortParam, intParam1, intParam2,
                    (byte) (82 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                    -30 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
        } else {
            short shortParam = (short) ((KeyEvent.getMaxKeyCode() >> 16) + 42);
            int intParam1 = 760885264 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int intParam2 = -308032622 - View.resolveSize(0, 0);
            byte byteParam = (byte) (-55 - Gravity.getAbsoluteGravity(0, 0));
            float maxVolume = AudioTrack.getMaxVolume();
            sb.append(decryptString(shortParam, intParam1, intParam2, byteParam,
                    -29 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern());
            mutationIndex = (guardIndex + 121) % 128;
        }
        sb.append(trueBranch);

        // With no else branch, the text ends right after trueBranch.
        if (falseBranch != null) {
            int state = (guardIndex + 25) % 128;
            mutationIndex = state;
            if (falseBranch instanceof CompositeStep) {
                state += 11;
                guardIndex = state % 128;
                sb.append(decryptString((short) (TextUtils.indexOf("", '0') + 71), 744108047 - Color.rgb(0, 0, 0),
                        TextUtils.indexOf("", '0', 0, 0) - 308032599,
                        (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 82),
                        -30 - View.MeasureSpec.getMode(0)).intern());
            } else {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                sb.append(decryptString((short) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 42),
                        760885264 - (ViewConfiguration.getTapTimeout() >> 16),
                        -308032622 - KeyEvent.normalizeMetaState(0), (byte) (TextUtils.getOffsetAfter("", 0) - 55),
                        -30 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
            }

            // This fragment sits between the first else separator and the one chosen just before
            // falseBranch, whatever the kind of falseBranch.
            short shortParam = (short) (8 - android.os.Process.getGidForName(""));
            int intParam1 = 760885265 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            sb.append(decryptString(shortParam, intParam1,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 308032532,
                    (byte) (96 - KeyEvent.getDeadChar(0, 0)), -30 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))
                    .intern());
            // The fragment placed right before falseBranch again depends on whether it is a
            // CompositeStep.
            if (falseBranch instanceof CompositeStep) {
                float maxVolume = AudioTrack.getMaxVolume();
                sb.append(decryptString((short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 69),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 760885263,
                        (byte) KeyEvent.getModifierMetaStateMask() - 308032599,
                        (byte) (82 - Gravity.getAbsoluteGravity(0, 0)), -31 - TextUtils.indexOf("", '0', 0)).intern());
            } else {
                short elseShort = (short) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 42);
                int elseParam1 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 760885264;
                int elseParam2 = -308032622 - View.MeasureSpec.getSize(0);
                byte elseByte = (byte) (-55 - View.resolveSize(0, 0));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                sb.append(decryptString(elseShort, elseParam1, elseParam2, elseByte,
                        -29 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern());
            }
            sb.append(falseBranch);
        }
        return sb.toString();
    }

    @Override
    public final JsonValue resolve(final VariableScope variableScope, final BridgeContext bridgeContext) {
        int state = guardIndex + 97;
        mutationIndex = state % 128;
        if (state % 2 == 0) {
            condition.evaluate(variableScope, bridgeContext).isTruthy();
            throw null;
        }
        // The condition is evaluated once, and only the chosen branch is resolved, so side effects
        // in the other branch never run.
        if (!condition.evaluate(variableScope, bridgeContext).isTruthy()) {
            if (falseBranch != null) {
                guardIndex = (mutationIndex + 97) % 128;
                JsonValue result = falseBranch.resolve(variableScope, bridgeContext);
                mutationIndex = (guardIndex + 121) % 128;
                return result;
            }
            // Without an else branch, a falsy condition still yields a value: a JsonValue holding
            // Boolean.FALSE rather than an empty one.
            return new JsonValue(Boolean.FALSE);
        }
        // The branch's result, including any breaking or returning state, is passed up unchanged,
        // so an enclosing node such as ForLoopNode can act on it.
        return trueBranch.resolve(variableScope, bridgeContext);
    }
}
