package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A script function posted as a task: it runs with its arguments in the scope and context it was posted from.
 */
final class FunctionTask extends BaseTask {
    private final List<Object> args;
    private final DeclaredFunction function;
    private final VariableScope scope;
    private final BridgeContext context;

    FunctionTask(List<Object> args, DeclaredFunction function, VariableScope scope, BridgeContext context) {
        this.args = args;
        this.function = function;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final void run() {
        // The result is dropped. args is the list held since posting, so changes made to it before
        // run show through.
        this.function.execute(this.scope, this.context, this.args);
    }
}
