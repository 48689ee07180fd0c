/*
 * Posted by ClassLoadTask after the class loads and calls start on that task's host.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DeferredStartTask extends BaseTask {

    private ClassLoadTask mTask;

    public DeferredStartTask(ClassLoadTask task) {
        mTask = task;
    }

    @Override
    public final void run() {
        mTask.host.start();
    }
}
