package com.ironsource.adqualitysdk.sdk.bridge;

final class FlushTaskActivityResume extends BaseTask {
    private FlushTaskActivity owner;

    public FlushTaskActivityResume(FlushTaskActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ViewTracker t = owner.outer.tracker;
        TaskRunner.runOffMain(new ClearTask(t));
    }
}
