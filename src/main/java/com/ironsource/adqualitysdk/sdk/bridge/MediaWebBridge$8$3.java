package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

/**
 * Runs a script receiver's function for a broadcast off the main thread.
 */
final class MediaWebBridge$8$3 extends BaseTask {
    private final MediaWebBridge$8 receiver;
    private final Context context;
    private final Intent intent;

    MediaWebBridge$8$3(MediaWebBridge$8 receiver, Context context, Intent intent) {
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        MediaWebBridge$8.dispatchReceive(this.receiver, this.receiver.config, this.receiver.scope, this.receiver.context,
                this.receiver.args, this.context, this.intent);
    }
}
