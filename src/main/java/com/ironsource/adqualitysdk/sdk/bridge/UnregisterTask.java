/*
 * Removes a listener's scan task from ViewTracker's task map, and flushes only when a task was
 * actually removed, so an unknown listener changes nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Takes a listener out of ViewTracker's frame scans.
 */
final class UnregisterTask extends BaseTask {
    private final ViewTracker tracker;
    private final ViewChangeListener listener;

    UnregisterTask(ViewTracker tracker, ViewChangeListener listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (ViewTracker.getTasks(this.tracker).remove(this.listener) != null) {
            this.tracker.flush();
        }
    }
}
