package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A task the SDK posts to its handlers and executors. Subclasses override {@code run()}, or
 * {@code perform()} when their work throws: run() then hands the failure to {@code onError}.
 */
public abstract class BaseTask implements Runnable {

    @Override
    public void run() {
        // An Exception from perform() goes to onError instead of leaving run(); an Error still
        // propagates.
        try {
            perform();
        } catch (Exception e) {
            onError(e);
        }
    }

    /**
     * Empty by default, so a subclass that overrides neither method runs nothing.
     */
    public void perform() throws Exception {
    }

    public void onError(Throwable throwable) {
        Logger.error(getClass().getSimpleName(), String.valueOf(throwable), throwable);
    }
}
