package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * One ad unit of the ad cache. No ad source stands behind it, so it reports no ad available.
 */
public final class AdUnit {

    public interface AdLoadCallback {
        void onAdUnavailable(String name);
    }

    public interface AdShowCallback {
        void onAdUnavailable(String name);
    }

    private final String name;
    private boolean loading;

    public AdUnit(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public void load(AdLoadCallback callback) {
        // Loading ends at once: the flag is cleared and the callback hears, on the caller's
        // thread, that no ad is available.
        this.loading = false;
        callback.onAdUnavailable(this.name);
    }

    public void show(AdShowCallback callback) {
        callback.onAdUnavailable(this.name);
    }
}
