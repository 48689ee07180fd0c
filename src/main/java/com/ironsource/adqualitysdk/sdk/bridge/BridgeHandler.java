package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A bridge handler type that scripts see as a global.
 */
public final class BridgeHandler {
}
