package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * One clock reading: the server-synced time (0 until synced), the local time and the start time.
 */
public final class ClockState {
    /**
     * Public and mutable: writers set the fields directly, and the getters read them without
     * locking.
     */
    public long syncedTime;
    public long localTime;
    public long startTime;

    public long getSyncedTime() {
        return this.syncedTime;
    }

    public long getLocalTime() {
        return this.localTime;
    }

    public long getStartTime() {
        return this.startTime;
    }
}
