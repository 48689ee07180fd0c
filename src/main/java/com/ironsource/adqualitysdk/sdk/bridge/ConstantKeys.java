package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Keys of the SDK's data JSON. The build hid the real names: these are plain distinct ones.
 */
public final class ConstantKeys {
    public static final String SIGNATURE = "signature";
}
