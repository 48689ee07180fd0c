/*
 * Singleton holding a map from ViewChangeListener to task, a main-looper Handler, a scheduled
 * flag, a Choreographer frame callback and an activity lifecycle callback. register, unregister
 * and flush do no work inline; they only queue RegisterTask, UnregisterTask or FlushTask through
 * TaskRunner.runOffMain. scheduleFlush queues a ScheduleFrameTask only when no frame is pending
 * and the map is non-empty, and it sets scheduled so that repeated calls coalesce. The static
 * getters and setters give those tasks access to the private state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashMap;

public final class ViewTracker {

    private static ViewTracker instance;
    private HashMap<ViewChangeListener, BaseTask> tasks = new HashMap<>();
    private boolean scheduled;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Choreographer.FrameCallback frameCallback;
    private ActivityCallback lifecycleCallback;

    private ViewTracker() {
    }

    public static boolean clearScheduled(ViewTracker t) {
        // Resets the flag so the next scheduleFlush can queue a frame again. The assignment
        // expression always returns false.
        return t.scheduled = false;
    }

    public static HashMap copyTasks(ViewTracker t) {
        // Returns a shallow copy, so callers can iterate it while the live map is changed
        // elsewhere.
        return new HashMap<>(t.tasks);
    }

    public static Choreographer.FrameCallback getFrameCallback(ViewTracker t) {
        return t.frameCallback;
    }

    public static Choreographer.FrameCallback setFrameCallback(ViewTracker t, Choreographer.FrameCallback cb) {
        return t.frameCallback = cb;
    }

    public static Handler getHandler(ViewTracker t) {
        return t.handler;
    }

    public static HashMap getTasks(ViewTracker t) {
        return t.tasks;
    }

    public static ActivityCallback getLifecycleCallback(ViewTracker t) {
        return t.lifecycleCallback;
    }

    public static ActivityCallback setLifecycleCallback(ViewTracker t, ActivityCallback cb) {
        return t.lifecycleCallback = cb;
    }

    public static boolean isScheduled(ViewTracker t) {
        return t.scheduled;
    }

    public static synchronized ViewTracker getInstance() {
        if (instance == null) {
            instance = new ViewTracker();
        }
        return instance;
    }

    public static void scheduleFlush(ViewTracker tracker) {
        // Example: with scheduled false and one registered listener, the flag becomes true and a
        // later call does nothing until clearScheduled runs.
        if (!tracker.scheduled && !new HashMap<>(tracker.tasks).isEmpty()) {
            tracker.scheduled = true;
            TaskRunner.runOffMain(new ScheduleFrameTask(tracker));
        }
    }

    public final synchronized void flush() {
        TaskRunner.runOffMain(new FlushTask(this));
    }

    public final void register(ViewChangeListener listener) {
        TaskRunner.runOffMain(new RegisterTask(this, listener));
    }

    public final void unregister(ViewChangeListener listener) {
        TaskRunner.runOffMain(new UnregisterTask(this, listener));
    }
}
