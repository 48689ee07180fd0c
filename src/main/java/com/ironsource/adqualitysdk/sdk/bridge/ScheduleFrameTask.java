package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Choreographer;

/**
 * Posts a frame callback on the main thread; on the frame, each listener's scan runs off the main thread
 * and the next frame is scheduled.
 */
final class ScheduleFrameTask extends BaseTask {
    private final ViewTracker tracker;

    ScheduleFrameTask(ViewTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        // The callback is stored on the tracker first, and the same instance is what the handler
        // later posts.
        final Choreographer.FrameCallback callback = ViewTracker.setFrameCallback(this.tracker, new FrameScanCallback(new BaseTask() {
            @Override
            public final void run() {
                for (Object task : ViewTracker.copyTasks(tracker).values()) {
                    ((BaseTask) task).run();
                }
                ViewTracker.clearScheduled(tracker);
                ViewTracker.scheduleFlush(tracker);
            }
        }));
        // Choreographer.getInstance is per thread, so the frame callback is posted from the
        // tracker's handler thread.
        ViewTracker.getHandler(this.tracker).post(new BaseTask() {
            @Override
            public final void run() {
                Choreographer.getInstance().postFrameCallback(callback);
            }
        });
    }
}
