/* Stand-in for the Yandex Mobile Ads SDK: only what this project calls. */
package com.yandex.mobile.ads.rewarded;

/** Hears a rewarded ad's events. */
public interface RewardedAdEventListener {
}
