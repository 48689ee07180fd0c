/*
 * Wraps one expression so it can stand where a Statement is expected. resolve evaluates the child
 * and returns its value unchanged, or an empty JsonValue when there is no child. equals and
 * hashCode defer to the child, and toString decodes a short fragment and combines it with the
 * child's text through TextCipher.join. Decoding uses the same pairwise round scheme as
 * ForLoopNode, with this class's own four keys, under BlockStringCodec.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.TypedValue;
import com.ironsource.adapters.facebook.banner.TextCipher;

/**
 * Not final, and equals compares runtime classes, so a subclass instance never equals a plain
 * WrapperNode.
 */
public class WrapperNode extends Statement {
    private static int guardState = 0;
    private static int stepCounter = 1;

    /**
     * The wrapped expression; it may be null, in which case resolve yields JsonValue(null) and
     * hashCode yields 0.
     */
    private Expression child;

    public WrapperNode(Expression child) {
        this.child = child;
    }

    /**
     * Mixing keys for this class's decryptString, paired as D with B when updating the second char
     * and A with C when updating the first.
     */
    private static char mixKeyA = 0x6CEE;
    private static char mixKeyB = 0xA28F;
    private static char mixKeyC = 0x430F;
    private static char mixKeyD = 0x6E74;

    /**
     * Same pairwise 16-round decoding as ForLoopNode, so the same rules apply: non-null data of
     * even length, and a length no larger than the data.
     */
    private static String decryptString(String data, int length) {
        char[] input = data != null ? data.toCharArray() : null;
        synchronized (BlockStringCodec.lock) {
            char[] buffer = new char[input.length];
            BlockStringCodec.index = 0;
            char[] pair = new char[2];

            while (BlockStringCodec.index < input.length) {
                pair[0] = input[BlockStringCodec.index];
                pair[1] = input[BlockStringCodec.index + 1];
                int sum = 58224; // 0xE370
                for (int round = 0; round < 16; round++) {
                    int delta = 40503; // 0x9E37
                    char low = pair[0];
                    char high = (char) (pair[1] - (low + sum ^ (low << 4) + mixKeyD ^ (low >>> 5) + mixKeyB));
                    pair[1] = high;
                    int mixed = high + sum ^ (high << 4) + mixKeyA;
                    pair[0] = (char) (low - ((high >>> 5) + mixKeyC ^ mixed));
                    sum = sum - delta;
                }
                buffer[BlockStringCodec.index] = pair[0];
                buffer[BlockStringCodec.index + 1] = pair[1];
                BlockStringCodec.index += 2;
            }

            return new String(buffer, 0, length);
        }
    }

    @Override
    public boolean equals(Object other) {
        int nextState = guardState + 109;
        stepCounter = nextState % 128;
        if (nextState % 2 == 0) {
            throw null;
        }

        if (this == other) {
            return true;
        }
        // Requires identical runtime classes, which matters here because this class can be
        // subclassed.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        WrapperNode that = (WrapperNode) other;
        if (child != null) {
            // Equality rests on the child alone, using the child's own equals.
            return child.equals(that.child);
        } else if (that.child == null) {
            int postState = stepCounter + 115;
            guardState = postState % 128;
            if (postState % 2 != 0) {
                throw null;
            }
            return true;
        } else {
            guardState = (stepCounter + 3) % 128;
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal children give equal hashes, and a null child hashes to 0.
        if (child != null) {
            stepCounter = (guardState + 27) % 128;
            return child.hashCode();
        } else {
            int nextState = stepCounter + 121;
            guardState = nextState % 128;
            if (nextState % 2 != 0) {
                throw null;
            }
            return 0;
        }
    }

    @Override
    public String toString() {
        int nextState = stepCounter + 21;
        guardState = nextState % 128;
        if (nextState % 2 != 0) {
            throw null;
        }

        // complexToFraction(0, 0, 0) is 0, so the fragment length is 1 - 0 = 1, and
        // TextCipher.join receives that fragment along with a builder holding the child's text.
        if (child != null) {
            StringBuilder builder = new StringBuilder().append(child);
            float ratio = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            int multiplier = 1;
            int index = (ratio > 0.0f ? 1 : (ratio == 0.0f ? 0 : -1));
            return TextCipher.join(decryptString("\u384c\u2145", multiplier - index), builder);
        } else {
            int delta = 0;
            int endIdx = 0;
            String input = "\u384c\u2145";
            // lastIndexOf finds no '0' in the empty string and returns -1, so neg is 1 and the
            // text for a null child is one decoded, interned char.
            int offset = TextUtils.lastIndexOf("", '0', delta, endIdx);
            int neg = -offset;
            String decrypted = decryptString(input, neg).intern();
            int updated = stepCounter + 97;
            guardState = updated % 128;
            if (updated % 2 != 0) {
                throw null;
            }
            return decrypted;
        }
    }

    /**
     * Returns the stored child reference itself, so callers can inspect the wrapped expression
     * without resolving it.
     */
    public final Expression getChild() {
        guardState = (stepCounter + 81) % 128;
        Expression result = child;
        int mixed = guardState + 71;
        stepCounter = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public JsonValue resolve(final VariableScope variableScope, final BridgeContext bridgeContext) {
        int check = stepCounter;
        guardState = (check + 43) % 128;
        if (child != null) {
            check += 125;
            guardState = check % 128;
            if (check % 2 != 0) {
                child.evaluate(variableScope, bridgeContext);
                throw null;
            }
            // The child's JsonValue is returned unchanged, with no wrapping.
            return child.evaluate(variableScope, bridgeContext);
        }
        // A null child still resolves, to JsonValue(null), so an empty wrapper never fails here.
        return new JsonValue(null);
    }
}
