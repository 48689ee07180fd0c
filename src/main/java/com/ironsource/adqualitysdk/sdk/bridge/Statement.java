package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A statement of the script interpreter: it runs in a scope and gives back a value whose flags
 * tell a return, break or continue.
 */
public abstract class Statement {

    /**
     * Callers check the flags on the result to end a block or loop early.
     */
    public abstract JsonValue resolve(VariableScope scope, BridgeContext context);
}
