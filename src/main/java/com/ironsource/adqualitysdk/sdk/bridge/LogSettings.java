package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

/**
 * The SDK's log level, and whether every message prints regardless of it.
 */
public final class LogSettings {
    private static final LogSettings instance = new LogSettings();

    /**
     * Starts at INFO, and loggingForced starts false, so level filtering applies until it is set.
     */
    public ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    public boolean loggingForced;

    public static LogSettings getInstance() {
        return instance;
    }

    public ISAdQualityLogLevel getLogLevel() {
        return this.logLevel;
    }

    public boolean isLoggingForced() {
        return this.loggingForced;
    }
}
