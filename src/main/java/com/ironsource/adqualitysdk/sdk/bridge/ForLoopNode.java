/*
 * Runs a C-style loop in the bridge's script tree. resolve evaluates init, then repeatedly tests
 * condition, resolves body and evaluates step, passing the same VariableScope and BridgeContext to
 * each. Missing init or step expressions yield an empty JsonValue through evaluateChild, while
 * condition and body are dereferenced directly. equals and hashCode cover all four children, and
 * toString joins decoded text fragments with the children's own text. The decoding helper uses
 * static cursor state in BlockStringCodec and runs under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;

/**
 * Evaluates an initial expression, then as long as a condition expression is truthy,
 * evaluates a body node and then a step expression.
 * Stops when the body's result is breaking, returns the body's result when it reports isReturning(),
 * and otherwise returns an empty value.
 */
public final class ForLoopNode extends Statement {
    /**
     * Static counters shared by all instances; the modulo-128 updates below keep them in 0..127.
     */
    private static int guardState = 0;
    private static int stepCounter = 1;

    /**
     * Optional; evaluated once before the first condition test, with its result discarded.
     */
    private Expression init;
    /**
     * Required by resolve, which evaluates it before every pass including the first, so a falsy
     * start runs the body zero times.
     */
    private Expression condition;
    /**
     * Optional; evaluated after each pass that neither breaks nor returns, with its result
     * discarded.
     */
    private Expression step;
    private Statement body;

    public ForLoopNode(Expression init, Expression condition, Expression step, Statement body) {
        this.init = init;
        this.condition = condition;
        this.step = step;
        this.body = body;
    }

    /**
     * Four 16-bit mixing keys for decryptString; every round uses all four.
     */
    private static char mixKeyA = 0x914E;
    private static char mixKeyB = 0x26EA;
    private static char mixKeyC = 0xE82B;
    private static char mixKeyD = 0x30EE;

    /**
     * Decodes data two chars at a time in 16 rounds. Each round updates the second char from the
     * first, then the first from the new second, while a running sum falls from 58224 by 40503 per
     * round. The buffer is then cut to length chars. data must be non-null with an even length,
     * and length must lie between 0 and the data length, or an exception is thrown.
     */
    private static String decryptString(String data, int length) {
        char[] input = data != null ? data.toCharArray() : null;
        // BlockStringCodec.index is a static cursor, so the lock stops concurrent decodes from
        // moving it under each other.
        synchronized (BlockStringCodec.lock) {
            char[] buffer = new char[input.length];
            BlockStringCodec.index = 0;
            char[] pair = new char[2];

            while (BlockStringCodec.index < input.length) {
                pair[0] = input[BlockStringCodec.index];
                pair[1] = input[BlockStringCodec.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char low = pair[0];
                    char high = (char) (pair[1] - (low + sum ^ (low << 4) + mixKeyB ^ (low >>> 5) + mixKeyC));
                    pair[1] = high;
                    int mixed = high + sum ^ (high << 4) + mixKeyD;
                    pair[0] = (char) (low - ((high >>> 5) + mixKeyA ^ mixed));
                    sum -= 40503;
                }
                buffer[BlockStringCodec.index] = pair[0];
                buffer[BlockStringCodec.index + 1] = pair[1];
                BlockStringCodec.index += 2;
            }

            return new String(buffer, 0, length);
        }
    }

    /**
     * Lets init and step be absent: a null expression yields JsonValue(null) instead of a
     * NullPointerException.
     */
    private static JsonValue evaluateChild(Expression expr, VariableScope scope, BridgeContext context) {
        guardState = (stepCounter + 19) % 128;
        if (expr != null) {
            stepCounter = (guardState + 97) % 128;
            return expr.evaluate(scope, context);
        } else {
            return new JsonValue(null);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            guardState = (stepCounter + 71) % 128;
            return true;
        }
        if (object != null) {
            stepCounter = (guardState + 119) % 128;
            if (ForLoopNode.class == object.getClass()) {
                ForLoopNode loopNode = (ForLoopNode) object;
                // Children are compared in the order init, condition, step, body; a null matches
                // only null, and the first mismatch returns false.
                if (init != null ? !init.equals(loopNode.init) : loopNode.init != null) {
                    return false;
                }
                boolean sameCondition;
                if (condition != null) {
                    int state = guardState + 53;
                    stepCounter = state % 128;
                    if (state % 2 == 0) {
                        condition.equals(loopNode.condition);
                        throw null;
                    }
                    sameCondition = condition.equals(loopNode.condition);
                } else {
                    sameCondition = loopNode.condition == null;
                }
                if (!sameCondition) {
                    int state = stepCounter + 77;
                    guardState = state % 128;
                    if (state % 2 != 0) {
                        int trap = 61 / 0;
                    }
                    return false;
                }
                if (step != null) {
                    if (!step.equals(loopNode.step)) {
                        guardState = (stepCounter + 51) % 128;
                        return false;
                    }
                } else if (loopNode.step != null) {
                    return false;
                }
                if (body != null) {
                    return body.equals(loopNode.body);
                }
                if (loopNode.body == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int state = stepCounter + 105;
        guardState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        // Folds the children as ((h(init) * 31 + h(condition)) * 31 + h(step)) * 31 + h(body),
        // using 0 for null, over the same fields equals compares; with all four hashes equal to 1,
        // the result is 30784.
        int hash = init != null ? init.hashCode() : 0;
        hash = hash * 31;
        if (condition != null) {
            stepCounter = (guardState + 29) % 128;
            hash += condition.hashCode();
        } else {
            guardState = (stepCounter + 29) % 128;
            hash += 0;
        }
        hash = hash * 31;
        hash += step != null ? step.hashCode() : 0;
        hash = hash * 31;
        hash += body != null ? body.hashCode() : 0;
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int greenVal = 0;
        // Color.green(0) is 0, so greenIndex is 2 and the opening fragment is cut to its first 5
        // decoded chars.
        int greenIndex = Color.green(greenVal) + 2;
        builder.append(decryptString("\u2f8b\uec9f\uc242\u363f\u11f3\u43f2", 7 - greenIndex).intern());

        // init and step are left out when null, but condition is always appended, so a null
        // condition shows as the text null.
        if (init != null) {
            builder.append(init);
            stepCounter = (guardState + 37) % 128;
        }

        // View.resolveSize(0, 0) returns 0 for an unspecified spec, so this separator keeps both
        // decoded chars.
        builder.append(decryptString("\u5c66\u84d8", 2 - View.resolveSize(0, 0)).intern());
        builder.append(condition);
        builder.append(decryptString("\u5c66\u84d8", TextUtils.getCapsMode("", 0, 0) + 2).intern());

        if (step != null) {
            builder.append(step);
        }

        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign test gives 0 and this fragment keeps both of its
        // chars.
        builder.append(decryptString("\uae94\u36c5", 2 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern());
        builder.append(body);
        String result = builder.toString();

        int nextSeed = guardState + 115;
        stepCounter = nextSeed % 128;
        if (nextSeed % 2 == 0) {
            throw null;
        } else {
            return result;
        }
    }

    @Override
    public final JsonValue resolve(VariableScope variableScope, BridgeContext bridgeContext) {
        guardState = (stepCounter + 91) % 128;
        evaluateChild(init, variableScope, bridgeContext);
        // The same variableScope goes to init, condition, body and step, so each test runs against
        // the scope the earlier steps used.
        while (condition.evaluate(variableScope, bridgeContext).isTruthy()) {
            JsonValue result = body.resolve(variableScope, bridgeContext);
            // A breaking result ends the loop but is not returned; the caller gets JsonValue(null).
            if (result.isBreaking()) {
                break;
            }
            // A result reporting isReturning() is passed straight up, so the step is skipped for
            // that pass.
            if (result.isReturning()) {
                int shift = guardState + 91;
                stepCounter = shift % 128;
                if (shift % 2 == 0) {
                    throw null;
                }
                return result;
            }
            // The step's result is discarded; only its effects matter before the next condition
            // test.
            evaluateChild(step, variableScope, bridgeContext);
            guardState = (stepCounter + 87) % 128;
        }
        // This is reached when the condition turns falsy, including before the first pass, or
        // after a break.
        return new JsonValue(null);
    }
}
