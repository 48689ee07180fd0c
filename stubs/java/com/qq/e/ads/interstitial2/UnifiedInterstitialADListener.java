/* Stand-in for the Tencent GDT ad SDK: only what this project calls. */
package com.qq.e.ads.interstitial2;

/** Hears an interstitial ad's events. */
public interface UnifiedInterstitialADListener {
}
