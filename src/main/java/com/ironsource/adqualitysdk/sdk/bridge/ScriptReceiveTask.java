/*
 * Holds a script receiver and the Context and Intent of one broadcast, and on run hands them to
 * ScriptBroadcastReceiver.dispatchReceive along with the receiver's config, scope, context and
 * args.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

/**
 * Runs a script receiver's function for a broadcast off the main thread.
 */
final class ScriptReceiveTask extends BaseTask {
    private final ScriptBroadcastReceiver receiver;
    /**
     * This is the broadcast's Context, separate from the receiver.context that the script runs
     * with.
     */
    private final Context context;
    private final Intent intent;

    ScriptReceiveTask(ScriptBroadcastReceiver receiver, Context context, Intent intent) {
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        ScriptBroadcastReceiver.dispatchReceive(this.receiver, this.receiver.config, this.receiver.scope, this.receiver.context,
                this.receiver.args, this.context, this.intent);
    }
}
