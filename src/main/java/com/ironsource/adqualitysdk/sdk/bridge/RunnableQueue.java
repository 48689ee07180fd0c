package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Tasks queued for a later flush.
 */
final class RunnableQueue {
    private final List<Runnable> tasks = new ArrayList<>();

    /**
     * Returns the live list, not a copy; changes through it change the queue.
     */
    static List<Runnable> getTasks(RunnableQueue queue) {
        return queue.tasks;
    }
}
