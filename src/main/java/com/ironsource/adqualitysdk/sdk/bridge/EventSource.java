package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An event source object that scripts create and pass around.
 */
public final class EventSource {
}
