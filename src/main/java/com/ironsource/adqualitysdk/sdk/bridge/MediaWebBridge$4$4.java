package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Runs a layout listener's script function off the main thread.
 */
final class MediaWebBridge$4$4 extends BaseTask {
    private final MediaWebBridge$4 owner;
    private final List args;

    MediaWebBridge$4$4(MediaWebBridge$4 owner, List args) {
        this.owner = owner;
        this.args = args;
    }

    @Override
    public final void run() {
        this.owner.config.execute(this.owner.scope, this.owner.context, this.args);
    }
}
