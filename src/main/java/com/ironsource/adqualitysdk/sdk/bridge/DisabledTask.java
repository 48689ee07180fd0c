package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Runs when the connection is gone: the sends keep waiting.
 */
final class DisabledTask extends BaseTask {
    private final ActionTask action;

    DisabledTask(ActionTask action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // Only logs; the waiting listeners stay registered.
        Logger.debug(ReceiverManager.getTag(), "offline, sends wait");
    }
}
