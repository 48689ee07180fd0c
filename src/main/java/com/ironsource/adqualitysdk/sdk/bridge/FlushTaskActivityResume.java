/*
 * When run, queues a ClearTask for the owning FlushTask's tracker through TaskRunner.runOffMain.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class FlushTaskActivityResume extends BaseTask {
    private FlushTaskActivity owner;

    public FlushTaskActivityResume(FlushTaskActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TaskRunner.runOffMain(new ClearTask(owner.outer.tracker));
    }
}
