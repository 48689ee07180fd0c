package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The app's touch timing: how the current touch started and ended, and when.
 */
public final class AppInfo {
    public int startType;
    public int endType;
    /**
     * Both times stay -1 until set, so check for that before taking a difference.
     */
    public long startTime = -1L;
    public long endTime = -1L;

    public int getStartType() {
        return this.startType;
    }

    public int getEndType() {
        return this.endType;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }
}
