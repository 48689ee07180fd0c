package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Reports the SDK's own failures through its log.
 */
public final class ErrorReporter {

    public static void report(String tag, String message, Throwable error, boolean always) {
        // When always is set, errorAlways is used in place of error.
        if (always) {
            Logger.errorAlways(tag, message, error);
        } else {
            Logger.error(tag, message, error);
        }
    }

    /** Reports a script's error under a key made of the script and the error's tag, with its extra data. */
    public static void report(String scriptTag, String errorTag, String key, Throwable error, JSONObject extras,
                              boolean always) {
        // The message is errorTag, key, then extras if given, for example "net timeout {"a":1}".
        report(scriptTag, errorTag + " " + key + (extras != null ? " " + extras : ""), error, always);
    }

    /** Reports an error event that a tracked page sent, with its message. */
    public static void reportEvent(String scriptTag, String errorTag, String key, String message) {
        // No throwable and always false, so it logs through Logger.error.
        report(scriptTag, errorTag, key + " " + message, null, null, false);
    }
}
