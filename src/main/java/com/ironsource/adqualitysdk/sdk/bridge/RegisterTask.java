/*
 * Registers a listener's scan as a task in ViewTracker's task map and flushes the tracker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Adds a listener to ViewTracker's frame scans.
 */
final class RegisterTask extends BaseTask {
    private final ViewTracker tracker;
    private final ViewChangeListener listener;

    RegisterTask(ViewTracker tracker, ViewChangeListener listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // An already registered listener is skipped, so a duplicate register neither adds a second
        // scan nor triggers a flush.
        if (!ViewTracker.getTasks(this.tracker).containsKey(this.listener)) {
            ViewTracker.getTasks(this.tracker).put(this.listener, new BaseTask() {
                @Override
                public final void run() {
                    listener.scan();
                }
            });
            this.tracker.flush();
        }
    }
}
