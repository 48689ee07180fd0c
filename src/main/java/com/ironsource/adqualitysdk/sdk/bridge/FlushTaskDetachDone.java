/*
 * Runs as the last step of detaching ViewTracker from activity events. It drops the lifecycle
 * callback and clears the scheduled flag. It then posts removal of any frame callback to the
 * tracker's handler, because Choreographer.getInstance returns the instance of the calling
 * thread's looper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Choreographer;

/**
 * Forgets ViewTracker's lifecycle callback and takes its pending frame callback off the main thread.
 */
final class FlushTaskDetachDone extends BaseTask {
    private final FlushTaskDetach owner;

    FlushTaskDetachDone(FlushTaskDetach owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final ViewTracker tracker = this.owner.outer.tracker;
        // With the callback null, the next FlushTask run that finds listeners registers a new one
        // instead of keeping a stale callback.
        ViewTracker.setLifecycleCallback(tracker, null);
        ViewTracker.clearScheduled(tracker);
        final Choreographer.FrameCallback callback = ViewTracker.getFrameCallback(tracker);
        if (callback != null) {
            ViewTracker.getHandler(tracker).post(new BaseTask() {
                @Override
                public final void run() {
                    Choreographer.getInstance().removeFrameCallback(callback);
                }
            });
        }
    }
}
