package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Clears ViewTracker's scheduled flag and schedules the next frame scan.
 */
final class ClearTask extends BaseTask {
    private final ViewTracker tracker;

    ClearTask(ViewTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Overrides run() directly, so an exception here never reaches onError.
     */
    @Override
    public final void run() {
        ViewTracker.clearScheduled(this.tracker);
        ViewTracker.scheduleFlush(this.tracker);
    }
}
