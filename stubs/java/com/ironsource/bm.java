/* Stand-in for ironSource LevelPlay (its internals): only what this project calls. */
package com.ironsource;

import com.unity3d.ironsourceads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.logger.IronSourceError;

/** A rewarded ad loader; it keeps what it is given. */
public class bm {
    public RewardedAd ad;
    public IronSourceError error;

    public static void b(bm target, RewardedAd value) {
        target.ad = value;
    }

    public static void c(bm target, IronSourceError value) {
        target.error = value;
    }
}
