package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Runs when the broadcast says there is no connectivity: the sends keep waiting.
 */
final class ActivateTask extends BaseTask {
    private final ActionTask action;

    ActivateTask(ActionTask action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // Only logs; nothing is retried here, so queued sends stay as they are.
        Logger.debug(ReceiverManager.getTag(), "no connectivity, sends wait");
    }
}
