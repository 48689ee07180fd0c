/*
 * Task that looks up an ad unit by key in the registry when run and loads it with the stored
 * callback; an unknown key does nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class LoadAdTask extends BaseTask {
    private AdCacheRegistry owner;
    private String adKey;
    private AdUnit.AdLoadCallback callback;

    public LoadAdTask(AdCacheRegistry owner, String adKey, AdUnit.AdLoadCallback callback) {
        this.owner = owner;
        this.adKey = adKey;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AdUnit ad = AdCacheRegistry.getAd(this.owner, this.adKey);
        if (ad != null) {
            ad.load(this.callback);
        }
    }
}
