/*
 * Keeps a tracker, target and token for one reconnect and runs a RetryTask on the main looper 5000
 * ms after schedule.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

/**
 * A tracker's pending reconnect: scheduled after a delay, cancelled when the connection is gone.
 */
final class ReconnectTask {
    private static final long DELAY_MS = 5000L;

    final ConnectionManager.ConnectionTracker tracker;
    final String target;
    final String token;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RetryTask retry = new RetryTask(this);

    ReconnectTask(ConnectionManager.ConnectionTracker tracker, String target, String token) {
        this.tracker = tracker;
        this.target = target;
        this.token = token;
    }

    final void schedule() {
        // Removing first means repeated schedule calls leave a single pending retry, and the 5 s
        // wait restarts from the last call.
        this.handler.removeCallbacks(this.retry);
        this.handler.postDelayed(this.retry, DELAY_MS);
    }

    final void cancel() {
        this.handler.removeCallbacks(this.retry);
    }
}
