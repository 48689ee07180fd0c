/*
 * Models a function call with a normalized name and an argument array. When stepped, it evaluates
 * each argument in order to a raw value and then dispatches. One specific name is handled inline:
 * the first argument is reported through Logger.errorUnchecked with the context tag, and a
 * null-valued result is returned. Any other name resolves first to a DeclaredFunction held in the
 * scope, then to a tracker from the context, then to the context's ObjectInvoker. toString renders
 * the name, a separator and the joined arguments through format.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.view.Gravity;
import android.view.KeyEvent;

import com.ironsource.adapters.facebook.banner.TextCipher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CallNode extends Expression {
    private static int stateA = 1;
    private static int stateB = 0;
    private static long seedValue = -4621864628471672876L;

    /**
     * Kept in normalized form, so equality, hashing and every lookup in step use the normalized
     * name.
     */
    private String name;
    private Expression[] arguments;

    public CallNode(String name, List<Expression> expressions, ObfuscatedToken obfuscatedToken) {
        super(obfuscatedToken);
        this.name = NameNormalizer.normalize(name);
        // The array is sized to the list and filled by toArray, so the node holds its own array of
        // the same expressions in list order.
        this.arguments = new Expression[expressions.size()];
        expressions.toArray(this.arguments);
    }

    @Override
    public boolean equals(Object obj) {
        boolean same = true;
        if (this == obj) {
            int previous = stateB;
            int step = previous + 13;
            stateA = step % 128;
            if (step % 2 == 0) {
                same = false;
            }
            previous += 75;
            stateA = previous % 128;
            if (previous % 2 == 0) {
                int trap = 45 / 0;
            }
            return same;
        }
        if (obj != null && getClass() == obj.getClass()) {
            CallNode callNode = (CallNode) obj;
            if (!this.name.equals(callNode.name)) {
                int step = stateA + 99;
                stateB = step % 128;
                return step % 2 != 0;
            }
            // Arrays.equals compares arguments pairwise with equals, so both count and order
            // matter.
            return Arrays.equals(this.arguments, callNode.arguments);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int state = (stateB + 77) % 128;
        stateA = state;
        String name = this.name;
        int hash;
        if (name != null) {
            state += 21;
            stateB = state % 128;
            hash = name.hashCode();
            stateB = (stateA + 71) % 128;
        } else {
            hash = 0;
        }
        // Arrays.hashCode of an empty array is 1, so a call with name hash 3 and no arguments
        // gives 1 + 3 * 31 = 94.
        return Arrays.hashCode(this.arguments) + (hash * 31);
    }

    @Override
    public String toString() {
        stateB = (stateA + 25) % 128;
        String format = format(this.arguments);
        int step = stateA + 125;
        stateB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return format;
    }

    public final Expression[] getArguments() {
        int previous = stateA;
        int step = previous + 53;
        stateB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        Expression[] expressions = this.arguments;
        previous += 35;
        stateB = previous % 128;
        if (previous % 2 != 0) {
            throw null;
        }
        return expressions;
    }

    /**
     * This builds the name, a separator and the joined parts, then hands the builder to
     * TextCipher.join together with a second decoded string.
     */
    public String format(Object[] parts) {
        StringBuilder sb = new StringBuilder().append(this.name)
                .append(decodeText("\ucffc", 22811 - Gravity.getAbsoluteGravity(0, 0)).intern())
                .append(Expression.joinParts(parts));
        String result = TextCipher.join(decodeText("\ucffd", KeyEvent.getDeadChar(0, 0) + 25111), sb);
        stateA = (stateB + 95) % 128;
        return result;
    }

    public final String getName() {
        stateA = (stateB + 29) % 128;
        String str = this.name;
        stateB = (stateA + 95) % 128;
        return str;
    }

    @Override
    public JsonValue step(VariableScope variableScope, BridgeContext bridgeContext) {
        // Arguments are evaluated before any dispatch, so their side effects happen on every path,
        // including the inline logging one.
        List<Object> evaluateArguments = evaluateArguments(variableScope, bridgeContext);
        if (getName().equals(decodeText("\ucfb8\u60f4\u912d", 44878 - ImageFormat.getBitsPerPixel(0)).intern())) {
            // Reads the first evaluated argument, so this path needs at least one argument;
            // ArrayList.get throws otherwise.
            Logger.errorUnchecked(new StringBuilder()
                    .append(decodeText("\ucf87\u04d5\u593e\uae02", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 52051)
                            .intern()).append(bridgeContext.getTag()).toString(),
                    new StringBuilder().append(evaluateArguments.get(0)).toString());
            // A JsonValue holding null, which evaluate hands back at once since null is not an
            // Expression.
            JsonValue result = new JsonValue(null);
            stateB = (stateA + 113) % 128;
            return result;
        }
        // Resolution order is: a DeclaredFunction stored in the scope under the name, then the
        // context's tracker registry, then the generic invoker. Any exception here falls through,
        // including a missing entry, a non-DeclaredFunction value, or a failure thrown inside execute
        // itself.
        try {
            // The function's JsonValue is wrapped in a fresh JsonValue before being returned.
            JsonValue result = ((DeclaredFunction) variableScope.get(getName())).execute(variableScope, bridgeContext, evaluateArguments);
            return new JsonValue(result);
        } catch (Exception unused) {
            if (bridgeContext.findTracker(getName()) != null) {
                // A tracker result is returned with setReturning(false) rather than being wrapped
                // again.
                return bridgeContext.findTracker(getName()).execute(variableScope, bridgeContext, evaluateArguments).setReturning(false);
            }
            // Last resort: the invoker receives the context, the normalized name, the evaluated
            // arguments and the scope, and whatever it returns is wrapped, null included.
            ObjectInvoker invoker = bridgeContext.getInvoker();
            String name = getName();
            bridgeContext.prepare();
            Object invoked = invoker.invoke(bridgeContext, name, evaluateArguments, variableScope);
            JsonValue result = new JsonValue(invoked);
            stateB = (stateA + 35) % 128;
            return result;
        }
    }

    /**
     * Each argument is evaluated left to right through evaluate and unwrapped with getValue, so
     * the list has one entry per argument and may contain null.
     */
    public final List<Object> evaluateArguments(VariableScope variableScope, BridgeContext bridgeContext) {
        ArrayList<Object> values = new ArrayList<>();
        Expression[] expressions = this.arguments;
        stateB = (stateA + 61) % 128;
        for (Expression expression : expressions) {
            values.add(expression.evaluate(variableScope, bridgeContext).getValue());
            stateA = (stateB + 17) % 128;
        }
        return values;
    }

    // XORs each char with key * position and the fixed seed
    private static String decodeText(String key, int loops) {
        char[] encoded = key != null ? key.toCharArray() : null;
        // CipherState.key and index are static and are also used by FieldNode's decoder, so the
        // lock keeps decodes from interleaving.
        synchronized (CipherState.lock) {
            CipherState.key = loops;
            char[] result = new char[encoded.length];
            CipherState.index = 0;
            while (CipherState.index < encoded.length) {
                // At position 0 the product key * index is 0, so the first char is changed only by
                // the seed.
                result[CipherState.index] = (char) (encoded[CipherState.index] ^ (CipherState.key * CipherState.index));
                // The char is widened to long for the XOR and cast back, so only the low 16 bits
                // of seedValue take effect.
                result[CipherState.index] = (char) (result[CipherState.index] ^ seedValue);
                CipherState.index++;
            }
            return new String(result);
        }
    }
}
