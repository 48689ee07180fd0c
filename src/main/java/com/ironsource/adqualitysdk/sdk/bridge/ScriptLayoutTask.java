package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Runs a layout listener's script function off the main thread.
 */
final class ScriptLayoutTask extends BaseTask {
    private final ScriptLayoutListener owner;
    private final List args;

    ScriptLayoutTask(ScriptLayoutListener owner, List args) {
        this.owner = owner;
        this.args = args;
    }

    @Override
    public final void run() {
        // config, scope and context are read from the listener at run time; the argument list was
        // fixed when the task was made.
        this.owner.config.execute(this.owner.scope, this.owner.context, this.args);
    }
}
