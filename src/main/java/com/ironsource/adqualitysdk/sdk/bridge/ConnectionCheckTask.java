/*
 * Task that reads the tracker's connectivity when run and then schedules or cancels the tracker's
 * task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ConnectionCheckTask extends BaseTask {
    private ConnectionManager.ConnectionTracker tracker;

    public ConnectionCheckTask(ConnectionManager.ConnectionTracker connectionTracker) {
        this.tracker = connectionTracker;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseTask
    public final void run() {
        // Connected and not retrying schedules the task, connected while retrying leaves it alone,
        // and disconnected cancels it.
        if (this.tracker.getConnectivity().getStatus().isConnected()) {
            if (!this.tracker.isRetrying()) {
                ConnectionManager.ConnectionTracker.getTask(this.tracker).schedule();
                return;
            }
            return;
        }
        ConnectionManager.ConnectionTracker.getTask(this.tracker).cancel();
    }
}
