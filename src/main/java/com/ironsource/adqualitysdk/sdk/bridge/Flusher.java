/*
 * Runs every Runnable pending in a RunnableQueue on the calling thread, in list order, and empties
 * the queue.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class Flusher implements Callback {
    private RunnableQueue queue;

    public Flusher(RunnableQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void flush() {
        List originalTasks;
        // Takes a snapshot of the pending tasks and runs them outside the lock.
        synchronized (this) {
            originalTasks = new ArrayList(RunnableQueue.getTasks(this.queue));
            RunnableQueue.getTasks(this.queue).clear();
        }
        Iterator it = originalTasks.iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
    }
}
