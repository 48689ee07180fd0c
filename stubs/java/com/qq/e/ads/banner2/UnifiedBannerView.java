/* Stand-in for the Tencent GDT ad SDK: only what this project calls. */
package com.qq.e.ads.banner2;

/** A GDT banner that the code only names; it shows no ad. */
public class UnifiedBannerView {
}
