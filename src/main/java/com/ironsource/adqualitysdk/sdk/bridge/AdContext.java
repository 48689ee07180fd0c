package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The context a script call runs in.
 */
public interface AdContext {
}
