package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class MediaWebBridge$8 extends BroadcastReceiver {
    final DeclaredFunction config;

    final VariableScope scope;

    final BridgeContext context;

    final List args;
    private MediaWebBridge owner;
    // true: run the config on the calling thread; otherwise it is posted
    private boolean immediate;

    public MediaWebBridge$8(MediaWebBridge ct1, boolean z, DeclaredFunction dl1,
                            VariableScope dm1, BridgeContext ck1, List list) {
        this.owner = ct1;
        this.immediate = z;
        this.config = dl1;
        this.scope = dm1;
        this.context = ck1;
        this.args = list;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (immediate) {
            config.execute(scope, this.context,
                    MediaWebBridge.buildArgs(args, new Object[]{this, context, intent}));
            return;
        }
        TaskRunner.runOffMain(new MediaWebBridge$8$3(this, context, intent));
    }

    public static void dispatchReceive(MediaWebBridge$8 receiver,
                                       DeclaredFunction config, VariableScope scope,
                                       BridgeContext context, List args,
                                       Context ctx, Intent intent) {
        config.execute(scope, context,
                MediaWebBridge.buildArgs(args, new Object[]{receiver, ctx, intent}));
    }
}
