package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Keys of the SDK's timing JSON. The build hid the real names: these are plain distinct ones.
 */
public final class EventKeys {
    /**
     * Key under which the timing JSON carries the latency value.
     */
    public static final String LATENCY = "latency";
}
