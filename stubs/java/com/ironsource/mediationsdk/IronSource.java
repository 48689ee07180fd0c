/* Stand-in for the ironSource LevelPlay ad SDK: only what this project calls. */
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/** The ad SDK's entry: it keeps the rewarded-video listener it is given and has no ad to show or load. */
public class IronSource {
    public static LevelPlayRewardedVideoListener rewardedVideoListener;

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    /**
     * Does nothing in this stub, unlike ironSource, which shows a loaded interstitial.
     */
    public static void showInterstitial() {
    }

    public static void loadInterstitial() {
    }
}
