package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Holds the host's event callback that scripts fire; until one is registered, scripts run without it.
 */
public final class CallbackRegistry {
    /**
     * Created when the class loads, so getInstance needs no lock.
     */
    private static final CallbackRegistry instance = new CallbackRegistry();

    private EventCallback eventCallback;

    public static CallbackRegistry getInstance() {
        return instance;
    }

    /**
     * Passing null unregisters it, and isRegistered then gives false.
     */
    public synchronized void setEventCallback(EventCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    public synchronized EventCallback getEventCallback() {
        return this.eventCallback;
    }

    public synchronized boolean isRegistered() {
        return this.eventCallback != null;
    }
}
