package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Reports the SDK's own failures through its log.
 */
public final class ErrorReporter {

    public static void report(String tag, String message, Throwable error, boolean always) {
        if (always) {
            Logger.errorAlways(tag, message, error);
        } else {
            Logger.error(tag, message, error);
        }
    }
}
