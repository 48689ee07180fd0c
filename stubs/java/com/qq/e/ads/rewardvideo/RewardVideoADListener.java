/* Stand-in for the Tencent GDT ad SDK: only what this project calls. */
package com.qq.e.ads.rewardvideo;

/** Hears a rewarded video's events. */
public interface RewardVideoADListener {
}
