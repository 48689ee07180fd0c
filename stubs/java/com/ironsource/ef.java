/* Stand-in for ironSource LevelPlay (its internals): only what this project calls. */
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;

/** An interstitial ad loader; it keeps what it is given. */
public class ef {
    public IronSourceError error;
    public InterstitialAd ad;

    public static void b(ef target, IronSourceError value) {
        target.error = value;
    }

    public static void c(ef target, InterstitialAd value) {
        target.ad = value;
    }
}
