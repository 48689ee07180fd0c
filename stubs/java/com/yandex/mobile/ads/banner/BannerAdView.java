/* Stand-in for the Yandex Mobile Ads SDK: only what this project calls. */
package com.yandex.mobile.ads.banner;

/** A Yandex banner view; it shows no ad and keeps the listener it is given. */
public class BannerAdView {
    private BannerAdEventListener listener;

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }
}
