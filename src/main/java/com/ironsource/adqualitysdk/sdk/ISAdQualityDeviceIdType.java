package com.ironsource.adqualitysdk.sdk;

/**
 * The kind of device id the SDK reports.
 */
public enum ISAdQualityDeviceIdType {
}
