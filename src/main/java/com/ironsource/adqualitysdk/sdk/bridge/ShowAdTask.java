/*
 * Task that looks up an ad unit by key when run and shows it with the stored callback; an unknown
 * key does nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ShowAdTask extends BaseTask {
    private AdCacheRegistry owner;
    private String adKey;
    private AdUnit.AdShowCallback callback;

    public ShowAdTask(AdCacheRegistry adCacheRegistry, String adKey, AdUnit.AdShowCallback adShowCallback) {
        this.owner = adCacheRegistry;
        this.adKey = adKey;
        this.callback = adShowCallback;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseTask
    public final void run() {
        AdUnit ad = AdCacheRegistry.getAd(this.owner, this.adKey);
        if (ad != null) {
            ad.show(this.callback);
        }
    }
}
