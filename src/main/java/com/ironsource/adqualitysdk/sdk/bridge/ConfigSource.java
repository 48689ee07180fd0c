package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

/**
 * The SDK's settings as the server sends them. The build hid the key names: these are plain distinct ones.
 */
public final class ConfigSource {
    private final JSONObject settings;

    public ConfigSource(JSONObject settings) {
        this.settings = settings;
    }

    final JSONObject settings() {
        return this.settings;
    }

    final int retryCount() {
        // optInt gives 0 when the key is missing or not a number.
        return this.settings.optInt("retryCount");
    }

    final int maxAttempts() {
        // optInt gives 0 when the key is missing or not a number.
        return this.settings.optInt("maxAttempts");
    }

    final List<String> allowedUrls() {
        // optJSONArray gives null for a missing or non-array key, and toStringList gets that null.
        return JsonUtils.toStringList(this.settings.optJSONArray("allowedUrls"));
    }

    final List<String> blockedUrls() {
        return JsonUtils.toStringList(this.settings.optJSONArray("blockedUrls"));
    }
}
