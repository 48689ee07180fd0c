/*
 * Reports whether the device has a connected active network, and keeps per-target trackers that
 * pair a ReconnectTask with a retrying flag. getStatus asks ConnectivityManager afresh on each
 * call and wraps the answer in a Status snapshot that cannot change. ConnectionTracker keeps the
 * manager it was built with, and reconnect records the retrying flag and logs the target.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's connection state, and the trackers that reconnect once it is back.
 */
final class ConnectionManager {
    private final Context context;

    ConnectionManager(Context context) {
        this.context = context;
    }

    final Status getStatus() {
        // getActiveNetworkInfo returns null when no network is active, so null counts as offline,
        // and a network that is present but not connected also gives false.
        NetworkInfo network = ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return new Status(network != null && network.isConnected());
    }

    /** The connection state at one moment. */
    static final class Status {
        private final boolean connected;

        Status(boolean connected) {
            this.connected = connected;
        }

        final boolean isConnected() {
            return this.connected;
        }
    }

    /** One connection to a target that is retried while the device is online. */
    static final class ConnectionTracker {
        private final ConnectionManager connectivity;
        private final ReconnectTask task;
        /**
         * Stays false until reconnect sets it.
         */
        private boolean retrying;

        ConnectionTracker(ConnectionManager connectivity, String target, String token) {
            this.connectivity = connectivity;
            // The task gets a reference to this tracker, along with the target and token.
            this.task = new ReconnectTask(this, target, token);
        }

        static ReconnectTask getTask(ConnectionTracker tracker) {
            return tracker.task;
        }

        final ConnectionManager getConnectivity() {
            return this.connectivity;
        }

        final boolean isRetrying() {
            return this.retrying;
        }

        /**
         * Only the flag is stored here; the target appears in the debug log line and the token is
         * not kept.
         */
        final void reconnect(String target, String token, boolean retrying) {
            this.retrying = retrying;
            Logger.debug(ConnectionTracker.class.getSimpleName(), "reconnect " + target);
        }
    }
}
