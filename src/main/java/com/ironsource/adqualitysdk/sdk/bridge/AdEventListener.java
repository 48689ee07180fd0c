package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Sees each ad event before it is sent; the JSON it returns is merged into the event's data.
 */
public interface AdEventListener {
    JSONObject onEvent(String eventName, JSONObject data);
}
