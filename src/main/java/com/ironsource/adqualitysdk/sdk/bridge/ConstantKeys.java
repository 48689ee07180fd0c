/*
 * Gathers the string keys of the SDK's data JSON in one place, so code that writes a field and
 * code that reads it use the same spelling.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Keys of the SDK's data JSON. The build hid the real names: these are plain distinct ones.
 */
public final class ConstantKeys {
    public static final String SIGNATURE = "signature";
    /**
     * URL and urlKey hold the same text, so a value written under one replaces a value written
     * under the other in the same JSON object.
     */
    public static final String URL = "url";
    public static final String PAGE_INFO = "pageInfo";
    public static final String SESSION_ID = "sessionId";
    public static final String LABEL = "label";
    public static final String TAGS = "tags";
    public static final String EXTRAS = "extras";
    public static final String APP_NAME = "appName";
    public static final String APP_PACKAGE = "appPackage";
    public static final String COUNTRY_CODE = "countryCode";
    public static final String LOCALE = "locale";
    public static final String CONNECTION_TYPE = "connectionType";
    public static final String CARRIER = "carrier";
    public static final String OS_VERSION = "osVersion";
    public static final String DEVICE_MODEL = "deviceModel";
    public static final String BUNDLE_ID = "bundleId";
    public static final String removeKey = "internal";
    public static final String urlKey = "url";
    public static final String sourceKey = "source";
    public static final String originalUrlKey = "originalUrl";
    public static final String flagKey = "redirect";
    public static final String eventKey = "event";
    public static final String typeKey = "type";
    public static final String typeValue = "resource";
    public static final String payloadKey = "payload";
    public static final String windowAttachedKey = "windowAttached";
}
