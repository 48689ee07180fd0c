package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Marks a tracker that pairs the WebViews it finds (A) with the container views that hold them (B).
 */
public interface ViewPairing<A, B> {
}
