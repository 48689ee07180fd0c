/*
 * Task that asks the enclosing ReconnectTask's tracker to reconnect with its target and token,
 * passing false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RetryTask extends BaseTask {
    private ReconnectTask outer;

    public RetryTask(ReconnectTask reconnectTask) {
        this.outer = reconnectTask;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseTask
    public final void run() {
        ReconnectTask reconnectTask = this.outer;
        reconnectTask.tracker.reconnect(reconnectTask.target, reconnectTask.token, false);
    }
}
