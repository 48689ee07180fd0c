/*
 * Calls the given DeclaredFunction with the owner listener's scope and context and the argument
 * list captured when the task was built.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Runs an attach listener's script function off the main thread.
 */
final class ScriptAttachTask extends BaseTask {
    private final ScriptAttachListener owner;
    private final DeclaredFunction config;
    private final List args;

    ScriptAttachTask(ScriptAttachListener owner, DeclaredFunction config, List args) {
        this.owner = owner;
        this.config = config;
        this.args = args;
    }

    @Override
    public final void run() {
        this.config.execute(this.owner.scope, this.owner.context, this.args);
    }
}
