package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the SDK's clock and tells its listeners when it changes.
 */
public final class TimeSyncManager {
    private static final TimeSyncManager instance = new TimeSyncManager();

    private final List<Callback> listeners = new ArrayList<>();
    private final ClockState clock = new ClockState();

    /** Told when the clock changes. */
    public interface Callback {
        void onUpdate();
    }

    public static TimeSyncManager getInstance() {
        return instance;
    }

    /**
     * Synchronized because listeners is a plain ArrayList. This class has no way to remove a
     * listener, so added listeners stay for the life of the instance.
     */
    public synchronized void addListener(Callback callback) {
        this.listeners.add(callback);
    }

    /**
     * Returns the same ClockState object on every call.
     */
    public ClockState getClock() {
        return this.clock;
    }
}
