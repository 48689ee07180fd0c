package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

/**
 * A script's view-change request: on each frame scan that ViewTracker runs, it calls the script function.
 */
final class ScriptViewChangeListener implements ViewChangeListener {
    private final ArrayList args;
    private final DeclaredFunction config;
    private final VariableScope scope;
    private final BridgeContext context;

    ScriptViewChangeListener(ArrayList args, DeclaredFunction config, VariableScope scope, BridgeContext context) {
        this.args = args;
        this.config = config;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final void scan() {
        // Called on every frame scan; the arguments are rebuilt each call, with this listener
        // passed along with the bound args.
        this.config.execute(this.scope, this.context, MediaWebBridge.buildArgs(this.args, new Object[]{this}));
    }
}
