/* Stand-in for the Yandex Mobile Ads SDK: only what this project calls. */
package com.yandex.mobile.ads.common;

/** What Yandex tells about an ad. */
public class AdInfo {
    private final String adUnitId;

    public AdInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }
}
