/*
 * A singleton that always hands out the same mutable AppInfo, so a write made through one caller
 * is seen by all.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Holds the app's current touch timing.
 */
public final class AppInfoProvider {
    private static final AppInfoProvider instance = new AppInfoProvider();

    private final AppInfo touchState = new AppInfo();

    public static AppInfoProvider getInstance() {
        return instance;
    }

    public AppInfo getTouchState() {
        return this.touchState;
    }
}
