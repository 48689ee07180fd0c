package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A binary arithmetic expression: evaluates both operands as numbers and lets the subclass
 * calculate the result.
 */
public abstract class ArithmeticOperator extends PairOperation {

    public ArithmeticOperator(Expression left, Expression right, ObfuscatedToken token) {
        super(left, right, token);
    }

    @Override
    public final JsonValue step(VariableScope scope, BridgeContext context) {
        // Left is evaluated before right, so their side effects run in that order.
        Number left = getLeftOperand().evaluate(scope, context).asNumber();
        Number right = getRightOperand().evaluate(scope, context).asNumber();
        return new JsonValue(calculate(left, right));
    }

    public abstract Number calculate(Number left, Number right);
}
