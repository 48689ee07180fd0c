package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Base of the settings readers: holds the source they read.
 */
public abstract class BaseConfig {
    private ConfigSource source;

    protected final void bindSource(ConfigSource source) {
        this.source = source;
    }

    protected final ConfigSource source() {
        return this.source;
    }

    /**
     * bindSource must run first, or source is null and this throws NullPointerException.
     */
    protected final JSONObject settings() {
        return this.source.settings();
    }
}
