package com.ironsource.adqualitysdk.sdk.bridge;

final class LoadAdTask extends BaseTask {
    private AdCacheRegistry owner;
    private String adKey;
    private AdUnit.AdLoadCallback callback;

    public LoadAdTask(AdCacheRegistry adCacheRegistry, String str, AdUnit.AdLoadCallback adLoadCallback) {
        this.owner = adCacheRegistry;
        this.adKey = str;
        this.callback = adLoadCallback;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseTask
    public final void run() {
        AdUnit ad = AdCacheRegistry.getAd(this.owner, this.adKey);
        if (ad != null) {
            ad.load(this.callback);
        }
    }
}
