/*
 * Gives the key strings of the SDK's event JSON as constants, so code that builds or reads an
 * event names each key in one place.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Keys of the SDK's event JSON. The build hid the real names: these are plain distinct ones.
 */
public final class JsonKeys {
    /**
     * Each value is a distinct string, so no two constants write to the same JSON key. Changing a
     * value changes the key that events carry.
     */
    public static final String KEY_AD_NAME = "adName";
    public static final String KEY_AD_TYPE = "adType";
    public static final String KEY_EXTRA = "extra";
    public static final String PAYLOAD = "payload";
    public static final String PAYLOAD_KEY = "payloadKey";
    public static final String TIMESTAMP_KEY = "timestamp";
    public static final String EVENT_NAME = "eventName";
    public static final String SESSION_ID = "sessionId";
    public static final String EVENT_TYPE = "eventType";
    public static final String AD_ID = "adId";
    public static final String DURATION = "duration";
    public static final String PAGE_URL = "pageUrl";
    public static final String ENABLED = "enabled";
    public static final String ATTRIBUTES = "attributes";
    public static final String URL = "url";
    public static final String LABEL = "label";
    public static final String NAME = "name";
    public static final String NAME_VALUE = "nameValue";
    public static final String CODE = "code";
    public static final String PATH = "path";
    public static final String EXTRA_DATA = "extraData";
    public static final String PRIMARY_PAYLOAD = "primaryPayload";
    public static final String SECONDARY_PAYLOAD = "secondaryPayload";
    /**
     * These last five use camelCase constant names while the rest are upper case; only the string
     * value reaches the JSON.
     */
    public static final String idKey = "id";
    public static final String altKey = "alt";
    public static final String eventNameKey = "event";
    public static final String fallbackKey = "fallback";
    public static final String startTimeKey = "startTime";
}
