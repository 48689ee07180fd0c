/* Stand-in for the Yandex Mobile Ads SDK: only what this project calls. */
package com.yandex.mobile.ads.interstitial;

/** Hears an interstitial ad's events. */
public interface InterstitialAdEventListener {
}
