package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A comparison expression: numbers are compared by value and the subclass decides on the result of
 * the comparison; two strings, and any other operands, go to the subclass's own checks.
 */
public abstract class BinaryCheckOperator extends PairOperation {

    public BinaryCheckOperator(Expression left, Expression right, ObfuscatedToken token) {
        super(left, right, token);
    }

    @Override
    public final JsonValue step(VariableScope scope, BridgeContext context) {
        // Both sides are evaluated before any type check, so each side's effects happen whatever
        // the types turn out to be.
        Object left = getLeftOperand().evaluate(scope, context).getValue();
        Object right = getRightOperand().evaluate(scope, context).getValue();
        if (left instanceof Number && right instanceof Number) {
            // Compared as doubles, so 2 and 2.0 give cmp 0; Double.compare puts NaN above every
            // number and equal to itself.
            return new JsonValue(matches(Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue())));
        }
        if (left instanceof String && right instanceof String) {
            return new JsonValue(isEqual((String) left, (String) right));
        }
        // Mixed types, such as a number against a string or against null, land here.
        return new JsonValue(isSameReference(left, right));
    }

    /** @return the result for a comparison of numbers that gave cmp (negative, zero or positive). */
    public abstract boolean matches(int cmp);

    public abstract boolean isEqual(String left, String right);

    public abstract boolean isSameReference(Object left, Object right);
}
