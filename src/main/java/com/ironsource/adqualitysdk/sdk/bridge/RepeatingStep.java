/*
 * Loops a statement while a condition holds. resolve re-evaluates the step expression before each
 * pass and runs the next statement only while the result is truthy. A breaking result from the
 * body ends the loop with a JsonValue holding null, as does a false condition. A returning result
 * is handed back at once, so an enclosing return unwinds through the loop, and any other result is
 * dropped before the condition is tested again. decodeChars supplies the fixed text pieces of
 * toString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.widget.ExpandableListView;

public final class RepeatingStep extends Statement {
    private static int opIndex = 1;
    private static int counter;
    /**
     * Loop body run on each pass; the flags on its JsonValue decide whether the loop stops.
     */
    private Statement next;
    /**
     * Loop condition, evaluated against the same scope the body mutates, so assignments in the
     * body can end the loop.
     */
    private Expression step;
    /**
     * cipherKeyA to cipherKeyD form the four 16-bit subkeys of the pair cipher in decodeChars.
     */
    private static char cipherKeyA = '\u5e50';
    private static char cipherKeyB = '\u5392';
    private static char cipherKeyC = '\u45fa';
    private static char cipherKeyD = '\u811a';

    public RepeatingStep(Expression expression, Statement next) {
        this.step = expression;
        this.next = next;
    }

    @Override
    public final String toString() {
        // getPackedPositionChild(0) returns -1 for the packed value 0, so the first piece is 7
        // chars long; TextUtils.indexOf with an empty needle yields 0, so the second is 2 chars.
        String result = new StringBuilder().append(decodeChars("", 6 - ExpandableListView.getPackedPositionChild(0)).intern()).append(this.step).append(decodeChars("", 2 + TextUtils.indexOf("", "", 0)).intern()).append(this.next).toString();
        int i = (counter + 31) % 128;
        opIndex = i;
        if (i % 2 == 0) {
            int i2 = 97 / 0;
        }
        return result;
    }

    @Override
    public final JsonValue resolve(VariableScope variableScope, BridgeContext messageContext) {
        // There is no iteration cap: a condition that stays truthy, with a body that never breaks
        // or returns, loops forever.
        while (this.step.evaluate(variableScope, messageContext).isTruthy()) {
            JsonValue run = this.next.resolve(variableScope, messageContext);
            // Break is checked before return, so a result carrying both flags ends the loop with a
            // null value rather than propagating.
            if (run.isBreaking()) {
                break;
            }
            int i = (counter + 37) % 128;
            opIndex = i;
            if (i % 2 == 0) {
                boolean shouldReturn = run.isReturning();
                int i2 = 35 / 0;
                if (!shouldReturn) {
                    continue;
                }
            } else if (!run.isReturning()) {
                continue;
            }
            counter = (opIndex + 49) % 128;
            // Hands back the body's own JsonValue so the returned value reaches the caller.
            return run;
        }
        return new JsonValue((Object) null);
    }

    @Override
    public final boolean equals(Object obj) {
        int i = (counter + 35) % 128;
        opIndex = i;
        if (i % 2 == 0) {
            throw null;
        }
        if (this == obj) {
            return true;
        }
        if (obj != null && RepeatingStep.class == obj.getClass()) {
            RepeatingStep other = (RepeatingStep) obj;
            Expression expression = this.step;
            // Two null conditions count as equal, matching the null handling in hashCode.
            if (expression != null ? !expression.equals(other.step) : other.step != null) {
                return false;
            }
            Statement bridgeExecutor = this.next;
            if (bridgeExecutor != null) {
                int i2 = (opIndex + 17) % 128;
                counter = i2;
                if (i2 % 2 != 0) {
                    bridgeExecutor.equals(other.next);
                    throw null;
                }
                return bridgeExecutor.equals(other.next);
            }
            if (other.next == null) {
                return true;
            }
            counter = (opIndex + 31) % 128;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = (counter + 67) % 128;
        opIndex = i;
        if (i % 2 == 0) {
            throw null;
        }
        Expression expression = this.step;
        // Combines the step hash times 31 with the body hash, with nulls counting as 0.
        int hashCode = (expression != null ? expression.hashCode() : 0) * 31;
        int hashCode2 = 0;
        if (this.next != null) {
            hashCode2 = this.next.hashCode();
        } else {
            counter = (opIndex + 39) % 128;
        }
        return hashCode + hashCode2;
    }

    // Decodes an obfuscated string literal with a 16-round block cipher over character pairs
    private static String decodeChars(String str, int i) {
        char[] charArray;
        if (str != null) {
            charArray = str.toCharArray();
        } else {
            charArray = null;
        }
        synchronized (BlockStringCodec.lock) {
            char[] cArr = new char[charArray.length];
            BlockStringCodec.index = 0;
            char[] cArr2 = new char[2];
            // Chars are read two at a time, so the input length must be even; the output is then
            // trimmed to the first i chars.
            while (BlockStringCodec.index < charArray.length) {
                cArr2[0] = charArray[BlockStringCodec.index];
                cArr2[1] = charArray[BlockStringCodec.index + 1];
                // 58224 equals 16 × 40503 modulo 65536 (648048 = 9 × 65536 + 58224), so delta
                // starts at the sum of all round increments and steps down by one increment per
                // round, ending at 0 in its low 16 bits.
                int delta = 58224;
                // Sixteen TEA-style decryption rounds on the 16-bit halves, undoing the second
                // half and then the first with the four subkeys.
                for (int i2 = 0; i2 < 16; i2++) {
                    char second = cArr2[1];
                    char first = cArr2[0];
                    char updated = (char) (second - ((first + delta) ^ ((first << 4) + cipherKeyC) ^ ((first >>> 5) + cipherKeyA)));
                    cArr2[1] = updated;
                    int mixed = (updated + delta) ^ ((updated << 4) + cipherKeyB);
                    cArr2[0] = (char) (first - (((updated >>> 5) + cipherKeyD) ^ mixed));
                    delta -= 40503;
                }
                cArr[BlockStringCodec.index] = cArr2[0];
                cArr[BlockStringCodec.index + 1] = cArr2[1];
                BlockStringCodec.index += 2;
            }
            // i is the output length, which may be shorter than the even-length input.
            return new String(cArr, 0, i);
        }
    }
}
