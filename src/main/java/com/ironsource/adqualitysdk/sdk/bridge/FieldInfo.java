package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * A field entry of a class descriptor, as its JSON defines it.
 */
public final class FieldInfo {
    public final JSONObject definition;

    public FieldInfo(JSONObject definition) {
        // Keeps the given JSON object itself, so later changes to it show through definition.
        this.definition = definition;
    }
}
