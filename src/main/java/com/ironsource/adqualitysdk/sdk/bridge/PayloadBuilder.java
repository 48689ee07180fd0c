package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A payload builder type that scripts see as a global.
 */
public final class PayloadBuilder {
}
