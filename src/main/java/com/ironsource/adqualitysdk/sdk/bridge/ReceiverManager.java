/*
 * Holds a context and a lock-guarded list of listeners that wait for connectivity. isEnabled asks
 * the ConnectivityManager of the given context for the active network. notifyListeners calls
 * onComplete on every listener but leaves them registered, so only removeListener or reset drops
 * them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Knows whether the device is online and keeps the sends that wait for the connection to come back.
 */
final class ReceiverManager {
    private final Context context;
    private final List<CompletionListener> listeners = new ArrayList<>();

    ReceiverManager(Context context) {
        this.context = context;
    }

    static String getTag() {
        return ReceiverManager.class.getSimpleName();
    }

    static boolean isEnabled(ReceiverManager manager, Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as offline.
        NetworkInfo network = connectivity != null ? connectivity.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }

    final Context getContext() {
        return this.context;
    }

    final synchronized void reset() {
        this.listeners.clear();
    }

    final synchronized void addListener(CompletionListener listener) {
        this.listeners.add(listener);
    }

    final synchronized void removeListener(CompletionListener listener) {
        this.listeners.remove(listener);
    }

    /** Tells every waiting send that the connection is back. */
    final void notifyListeners() {
        List<CompletionListener> waiting;
        synchronized (this) {
            // Copying under the lock and calling outside it lets a listener add or remove
            // listeners from inside onComplete without a concurrent-modification failure.
            waiting = new ArrayList<>(this.listeners);
        }
        for (CompletionListener listener : waiting) {
            listener.onComplete();
        }
    }
}
