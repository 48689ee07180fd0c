/* Stand-in for the Yandex Mobile Ads SDK: only what this project calls. */
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdInfo;

/** A Yandex interstitial ad; it shows no ad and keeps the listener it is given. */
public class InterstitialAd {
    private final AdInfo info;

    public InterstitialAd(AdInfo info) {
        this.info = info;
    }

    public AdInfo getInfo() {
        return this.info;
    }

    private InterstitialAdEventListener listener;

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }
}
