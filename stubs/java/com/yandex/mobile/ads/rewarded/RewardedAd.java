/* Stand-in for the Yandex Mobile Ads SDK: only what this project calls. */
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdInfo;

/** A Yandex rewarded ad; it shows no ad and keeps the listener it is given. */
public class RewardedAd {
    private final AdInfo info;

    public RewardedAd(AdInfo info) {
        this.info = info;
    }

    public AdInfo getInfo() {
        return this.info;
    }

    private RewardedAdEventListener listener;

    public void setAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }
}
