package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Choreographer;

/**
 * Stops the frame scans while the activity is paused; the scheduled flag stays set until ClearTask.
 */
final class FlushTaskActivityPause extends BaseTask {
    private final FlushTaskActivity owner;

    FlushTaskActivityPause(FlushTaskActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The callback is read here but removed in a task posted to the tracker's handler, because
        // Choreographer instances are per thread.
        final Choreographer.FrameCallback callback = ViewTracker.getFrameCallback(this.owner.outer.tracker);
        if (callback != null) {
            ViewTracker.getHandler(this.owner.outer.tracker).post(new BaseTask() {
                @Override
                public final void run() {
                    Choreographer.getInstance().removeFrameCallback(callback);
                }
            });
        }
    }
}
