package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Runs when the connection is back: the waiting sends go out.
 */
final class EnabledTask extends BaseTask {
    private final ActionTask action;

    EnabledTask(ActionTask action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // Wakes every waiting listener, such as a ConnectionWaiter holding a send.
        this.action.receiver.notifyListeners();
    }
}
