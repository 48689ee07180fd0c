package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a found value when the script function, called with the value and the extra arguments, gives a true result.
 */
public class FetchCondition<T> implements Fetcher<T> {
    private final ScriptFunction function;
    private final VariableScope scope;
    private final BridgeContext context;
    private final List<Object> args;

    public FetchCondition(ScriptFunction function, VariableScope scope, BridgeContext context, List<Object> args) {
        this.function = function;
        this.scope = scope;
        this.context = context;
        this.args = args;
    }

    @Override
    public boolean accepts(Holder<T> holder) {
        // The found value always comes first, followed by the extra arguments in their order. A
        // null, false, zero or empty result rejects the value.
        List<Object> callArgs = new ArrayList<>();
        callArgs.add(holder.getValue());
        callArgs.addAll(this.args);
        return this.function.execute(this.scope, this.context, callArgs).isTruthy();
    }
}
