package com.ironsource.adqualitysdk.sdk;

/**
 * How much the SDK logs, from errors only to everything.
 */
public enum ISAdQualityLogLevel {
    ERROR,
    INFO,
    DEBUG,
    VERBOSE;

    /**
     * @return whether a message of the given level prints at this level.
     */
    public boolean shouldPrintLog(ISAdQualityLogLevel level) {
        // Ordinal order matters: at INFO, ERROR and INFO print but DEBUG does not.
        return level.ordinal() <= this.ordinal();
    }
}
