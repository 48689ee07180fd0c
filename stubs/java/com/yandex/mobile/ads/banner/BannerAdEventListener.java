/* Stand-in for the Yandex Mobile Ads SDK: only what this project calls. */
package com.yandex.mobile.ads.banner;

/** Hears a banner's events. */
public interface BannerAdEventListener {
}
