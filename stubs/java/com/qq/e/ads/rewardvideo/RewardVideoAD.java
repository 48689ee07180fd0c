/* Stand-in for the Tencent GDT ad SDK: only what this project calls. */
package com.qq.e.ads.rewardvideo;

import java.util.Map;

/** A GDT rewarded video ad with its extras; it shows no ad. */
public class RewardVideoAD {
    private final Map<String, String> exts;
    private final int rewardAdType;

    public RewardVideoAD(Map<String, String> exts, int rewardAdType) {
        this.exts = exts;
        this.rewardAdType = rewardAdType;
    }

    public Map<String, String> getExts() {
        return this.exts;
    }

    public int getRewardAdType() {
        return this.rewardAdType;
    }

    /** A rewarded video listener that the code only names. */
    public static class ADListenerAdapter {
    }
}
