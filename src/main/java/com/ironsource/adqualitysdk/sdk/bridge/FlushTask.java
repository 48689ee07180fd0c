package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Brings ViewTracker's lifecycle callback and frame scans in line with its listeners: with listeners it
 * registers the callback and schedules a frame, without them it detaches the callback.
 */
final class FlushTask extends BaseTask {
    final ViewTracker tracker;

    FlushTask(ViewTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        // With no listeners left, only a registered lifecycle callback needs undoing, and that
        // work runs off the main thread.
        if (ViewTracker.getTasks(this.tracker).isEmpty()) {
            if (ViewTracker.getLifecycleCallback(this.tracker) != null) {
                TaskRunner.runOffMain(new FlushTaskDetach(this));
            }
            return;
        }
        // A callback is created and added only when none is set.
        if (ViewTracker.getLifecycleCallback(this.tracker) == null) {
            ActivityTracker.getInstance().addCallback(ViewTracker.setLifecycleCallback(this.tracker, new FlushTaskActivity(this)));
        }
        ViewTracker.scheduleFlush(this.tracker);
    }
}
