/*
 * A BroadcastReceiver that runs a script function with [receiver, Android Context, Intent]
 * followed by the stored script arguments. It does this either inside onReceive or, when the
 * immediate flag is false, through a ScriptReceiveTask handed to TaskRunner.runOffMain. The static
 * dispatchReceive performs the same call from explicitly passed parts. Built by
 * MediaWebBridge.createReceiver.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class ScriptBroadcastReceiver extends BroadcastReceiver {
    final DeclaredFunction config;

    final VariableScope scope;

    final BridgeContext context;

    final List args;
    private MediaWebBridge owner;
    // true: run the config on the calling thread; otherwise it is posted
    private boolean immediate;

    public ScriptBroadcastReceiver(MediaWebBridge owner, boolean immediate, DeclaredFunction config,
                                   VariableScope scope, BridgeContext context, List args) {
        this.owner = owner;
        this.immediate = immediate;
        this.config = config;
        this.scope = scope;
        this.context = context;
        this.args = args;
    }

    /**
     * The Context parameter shadows the BridgeContext field, so this.context is needed to pass the
     * script's context to execute.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (immediate) {
            config.execute(scope, this.context,
                    MediaWebBridge.buildArgs(args, new Object[]{this, context, intent}));
            return;
        }
        TaskRunner.runOffMain(new ScriptReceiveTask(this, context, intent));
    }

    /**
     * Runs the same call as the immediate branch of onReceive, with every part passed in, so a
     * caller holding only the pieces can run the function.
     */
    public static void dispatchReceive(ScriptBroadcastReceiver receiver,
                                       DeclaredFunction config, VariableScope scope,
                                       BridgeContext context, List args,
                                       Context ctx, Intent intent) {
        config.execute(scope, context,
                MediaWebBridge.buildArgs(args, new Object[]{receiver, ctx, intent}));
    }
}
