/*
 * Singleton that tracks which views are currently visible and tells AttachListeners when views
 * appear or disappear. Its scanner is registered with ViewTracker on every addListener call, and
 * it is unregistered once removing a listener leaves the list empty. Each scan compares a fresh
 * ViewHierarchy snapshot with visibleViews. A newly added listener is also replayed every view
 * already visible, on the main thread. The static accessors let other classes reach the lists and
 * the notify methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewRegistry {
    private static ViewRegistry instance;
    private List<AttachListener> listeners = new ArrayList<>();
    /**
     * Scratch list used only inside a scan. It is cleared at the start and the end of each scan,
     * so it is empty between scans.
     */
    private List<View> previousViews = new ArrayList<>();
    private List<View> visibleViews = new ArrayList<>();
    private ViewChangeListener scanner;

    public static List getVisibleViews(ViewRegistry registry) {
        return registry.visibleViews;
    }

    public static void notifyDisappeared(ViewRegistry registry, View view) {
        registry.notifyDisappearedListeners(view);
    }

    public static void notifyAppeared(ViewRegistry registry, View view) {
        registry.notifyAppearedListeners(view);
    }

    public static List getPreviousViews(ViewRegistry registry) {
        return registry.previousViews;
    }

    private ViewRegistry() {
        this.scanner = new ViewChangeListener() {

            @Override
            public final void scan() {
                List<View> freshViews = ViewHierarchy.collectVisibleViews();
                previousViews.clear();
                previousViews.addAll(visibleViews);
                for (int i = 0; i < freshViews.size(); i++) {
                    View view = freshViews.get(i);
                    previousViews.remove(view);
                    if (!visibleViews.contains(view)) {
                        visibleViews.add(view);
                        notifyAppearedListeners(view);
                    }
                }
                for (int i = 0; i < previousViews.size(); i++) {
                    View view = previousViews.get(i);
                    visibleViews.remove(view);
                    notifyDisappearedListeners(view);
                }
                previousViews.clear();
            }
        };
    }

    public static synchronized ViewRegistry getInstance() {
        if (instance == null) {
            instance = new ViewRegistry();
        }
        return instance;
    }

    public final void removeListener(AttachListener listener) {
        synchronized (this) {
            listeners.remove(listener);
            // Removing the last listener queues the scanner's unregistration. Removing a listener
            // that is not present also triggers it if the list is already empty.
            if (listeners.size() == 0) {
                TaskRunner.runOffMain(new UnregisterTask(ViewTracker.getInstance(), scanner));
            }
        }
    }

    public final void addListener(final AttachListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        // Registration is queued outside the lock, and on every add, not only the first.
        TaskRunner.runOffMain(new RegisterTask(ViewTracker.getInstance(), scanner));

        // Replays the views already visible, so a late listener starts with the full set before it
        // receives later scan notices.
        TaskRunner.runOnMain(new BaseTask() {
            @Override
            public final void run() {
                for (View v : visibleViews) {
                    listener.onAttach(v);
                }
            }
        });
    }

    /**
     * Synchronized on the same monitor as addListener and removeListener, so the listener list
     * does not change during a notification loop.
     */
    private synchronized void notifyAppearedListeners(View view) {
        for (AttachListener listener : listeners) {
            listener.onAttach(view);
        }
    }

    private synchronized void notifyDisappearedListeners(View view) {
        for (AttachListener listener : listeners) {
            listener.onDetach(view);
        }
    }
}
