/*
 * When run, first unregisters the tracker's lifecycle callback from ActivityTracker, then queues
 * FlushTaskDetachDone off the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class FlushTaskDetach extends BaseTask {
    final FlushTask outer;

    public FlushTaskDetach(FlushTask outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        ActivityTracker.getInstance().unregister(ViewTracker.getLifecycleCallback(outer.tracker));
        TaskRunner.runOffMain(new FlushTaskDetachDone(this));
    }
}
