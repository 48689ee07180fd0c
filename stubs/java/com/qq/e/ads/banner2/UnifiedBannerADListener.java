/* Stand-in for the Tencent GDT ad SDK: only what this project calls. */
package com.qq.e.ads.banner2;

/** Hears a banner's events. */
public interface UnifiedBannerADListener {
}
