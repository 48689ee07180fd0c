/* Stand-in for the Tencent GDT ad SDK: only what this project calls. */
package com.qq.e.ads.interstitial2;

import java.util.Map;

/** A GDT interstitial ad with its extras; it shows no ad. */
public class UnifiedInterstitialAD {
    private final Map<String, Object> ext;

    public UnifiedInterstitialAD(Map<String, Object> ext) {
        this.ext = ext;
    }

    public Map<String, Object> getExt() {
        return this.ext;
    }
}
