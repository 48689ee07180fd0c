package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The SDK's WebView event handler types.
 */
public final class EventHandlers {

    /** Marks an object that handles a WebView's events for the SDK. */
    public interface Callback {
    }
}
