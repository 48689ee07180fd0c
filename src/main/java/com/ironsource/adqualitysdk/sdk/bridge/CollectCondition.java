package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * The condition of a search that collects every value the script function accepts.
 */
public final class CollectCondition<T> extends FetchCondition<T> {

    public CollectCondition(ScriptFunction function, VariableScope scope, BridgeContext context, List<Object> args) {
        // Adds nothing to FetchCondition; the type alone marks a search that collects.
        super(function, scope, context, args);
    }
}
