/* Stand-in for ironSource LevelPlay (its internals): only what this project calls. */
package com.ironsource.environment.thread;
import java.util.concurrent.CountDownLatch;

/** The SDK's threads. */
public class IronSourceThreadManager {
    /** Runs the task, then counts the latch down. */
    public static void b(Runnable task, CountDownLatch latch) {
        task.run();
        latch.countDown();
    }
}
