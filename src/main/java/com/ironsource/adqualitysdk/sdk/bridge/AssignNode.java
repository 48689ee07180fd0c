/*
 * Models an assignment in the bridge's expression tree by pairing a ReferenceOperation target with
 * a value Expression. Stepping fully evaluates the value, stores its raw value in the
 * VariableScope under the target's path, and returns the evaluated JsonValue. equals, hashCode and
 * toString are built from the target and the value. toString places a separator between them,
 * which decodeString turns from a char string back into text under BlockStringCodec's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;

public final class AssignNode extends Expression {
    private static char xorKeyHigh = 63276;
    private static int stepState;
    private static int lastStep = 1;
    private static char xorKeyMid = 56;
    private static char xorKeyLow = 63738;
    private static char xorKeySeed = 16428;

    /**
     * Destination of the assignment; step uses only its path.
     */
    private ReferenceOperation target;
    private Expression value;

    public AssignNode(ReferenceOperation reference, Expression value, ObfuscatedToken token) {
        super(token);
        this.target = reference;
        this.value = value;
    }

    // Decrypts the input two chars at a time with a 16-round block cipher and keeps the first 'length' chars
    private static String decodeString(String encoded, int length) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        // index is a static field on BlockStringCodec, so holding its lock keeps concurrent
        // decodes from moving each other's position.
        synchronized (BlockStringCodec.lock) {
            char[] buffer = new char[input.length];
            BlockStringCodec.index = 0;
            char[] chunk = new char[2];
            // Each pass reads the chars at index and index + 1, so the input must have an even
            // length.
            while (BlockStringCodec.index < input.length) {
                chunk[0] = input[BlockStringCodec.index];
                chunk[1] = input[BlockStringCodec.index + 1];
                // Every pair restarts from the same sum. Each of the 16 rounds updates the second
                // char, then the first, then lowers sum by the fixed delta.
                int sum = 58224;

                for (int round = 0; round < 16; round++) {
                    chunk[1] = (char) (chunk[1] - (((chunk[0] + sum) ^ (((int) chunk[0] << 4) + xorKeyLow)) ^ (((int) chunk[0] >>> 5) + xorKeyHigh)));
                    chunk[0] = (char) (chunk[0] - (((chunk[1] + sum) ^ (((int) chunk[1] << 4) + xorKeyMid)) ^ (((int) chunk[1] >>> 5) + xorKeySeed)));
                    sum -= 40503;
                }
                buffer[BlockStringCodec.index] = chunk[0];
                buffer[BlockStringCodec.index + 1] = chunk[1];
                BlockStringCodec.index = BlockStringCodec.index + 2;
            }
            // Only the first length chars are kept, so length must not exceed the buffer size.
            return new String(buffer, 0, length);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int step = stepState + 75;
        int next = step % 128;
        lastStep = next;
        if (step % 2 == 0) {
            int trap = 57 / 0;
            if (this == obj) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        if (obj != null) {
            next += 93;
            stepState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            if (AssignNode.class == obj.getClass()) {
                AssignNode that = (AssignNode) obj;
                // Targets compare with equals, and two null targets pass on to the value check.
                if (this.target != null) {
                    if (!this.target.equals(that.target)) {
                        return false;
                    }
                } else if (that.target != null) {
                    return false;
                }
                if (this.value != null) {
                    return this.value.equals(that.value);
                }
                if (that.value == null) {
                    stepState = (lastStep + 21) % 128;
                    return stepState % 2 == 0;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int previous = stepState;
        int next = (previous + 65) % 128;
        lastStep = next;
        int result;
        if (this.target != null) {
            next += 115;
            stepState = next % 128;
            if (next % 2 != 0) {
                this.target.hashCode();
                throw null;
            }
            result = this.target.hashCode();
        } else {
            previous += 49;
            lastStep = previous % 128;
            result = 0;
        }
        // Standard 31-multiplier combine, where a null part counts as 0: for example, target hash
        // 2 and value hash 5 give 2 * 31 + 5 = 67.
        int hash = result * 31;
        return hash + (this.value != null ? this.value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints a null target or value as null instead of throwing.
        String toString = this.target + decodeString("\u9fdc\uc10f\u869f\u8bc0", 2 - (byte) KeyEvent.getModifierMetaStateMask()).intern() + this.value;
        stepState = (lastStep + 45) % 128;
        return toString;
    }

    public final ReferenceOperation getTarget() {
        lastStep = (stepState + 65) % 128;
        if (lastStep % 2 == 0) {
            throw null;
        }
        return this.target;
    }

    @Override
    public final JsonValue step(VariableScope scope, BridgeContext context) {
        stepState = (lastStep + 9) % 128;
        // evaluate keeps stepping until the result is no longer an Expression, so the value stored
        // below is the final one.
        JsonValue evaluate = this.value.evaluate(scope, context);
        // The scope gets the raw value, not the JsonValue wrapper, under the target's path. The
        // wrapper is returned so the assignment itself yields the assigned value.
        scope.put(this.target.getPath(), evaluate.getValue());
        stepState = (lastStep + 121) % 128;
        return evaluate;
    }
}
