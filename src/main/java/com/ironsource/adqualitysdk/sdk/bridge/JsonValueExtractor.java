/*
 * Reads the key from the payload as a string with optString and returns the result of
 * JsonMapping.JsonValues.parse on it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class JsonValueExtractor implements JsonUtils.ValueExtractor {
    @Override
    public final Object extractValue(JSONObject payload, String key) {
        return JsonMapping.JsonValues.parse(payload.optString(key));
    }

    public JsonValueExtractor() {
    }
}
