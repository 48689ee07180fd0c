package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * A built event: its name and data.
 */
public final class Result {
    public final String name;
    public final JSONObject data;

    /**
     * Only this package builds results; name and data are kept as given.
     */
    Result(String name, JSONObject data) {
        this.name = name;
        this.data = data;
    }
}
