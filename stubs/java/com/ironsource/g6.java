/* Stand-in for ironSource LevelPlay (its internals): only what this project calls. */
package com.ironsource;

import com.unity3d.ironsourceads.banner.BannerAdView;
import com.ironsource.mediationsdk.logger.IronSourceError;

/** A banner ad loader; it keeps what it is given. */
public class g6 {
    public BannerAdView ad;
    public IronSourceError error;

    public static void b(g6 target, BannerAdView value) {
        target.ad = value;
    }

    public static void c(g6 target, IronSourceError value) {
        target.error = value;
    }
}
