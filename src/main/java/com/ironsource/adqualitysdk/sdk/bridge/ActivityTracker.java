/*
 * A process-wide singleton whose methods synchronize on it. Until setActivity first sees an
 * activity, callbacks wait in pending. That first call takes the activity's application, registers
 * the queued callbacks in order and clears the queue; after that, addCallback registers directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Knows the started activity and registers the SDK's lifecycle callbacks with its application.
 * Callbacks added before the first activity start wait for it.
 */
public final class ActivityTracker {
    private static final ActivityTracker instance = new ActivityTracker();

    private final List<ActivityCallback> pending = new ArrayList<>();
    private Application application;
    /**
     * Held weakly, so keeping the last started activity does not keep it alive; getActivity may
     * return null.
     */
    private WeakReference<Activity> activity = new WeakReference<>(null);

    public static ActivityTracker getInstance() {
        return instance;
    }

    public synchronized void addCallback(ActivityCallback callback) {
        if (this.application != null) {
            this.application.registerActivityLifecycleCallbacks(callback);
        } else {
            this.pending.add(callback);
        }
    }

    public synchronized Activity getActivity() {
        return this.activity.get();
    }

    synchronized void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
        if (this.application == null) {
            // The application is taken once and kept; later activities only replace the weak
            // reference.
            this.application = activity.getApplication();
            for (ActivityCallback callback : this.pending) {
                this.application.registerActivityLifecycleCallbacks(callback);
            }
            this.pending.clear();
        }
    }

    public synchronized void unregister(ActivityCallback callback) {
        this.pending.remove(callback);
        if (this.application != null) {
            this.application.unregisterActivityLifecycleCallbacks(callback);
        }
    }
}
