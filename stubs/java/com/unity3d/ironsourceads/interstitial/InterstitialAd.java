/* Stand-in for ironSource LevelPlay (its internals): only what this project calls. */
package com.unity3d.ironsourceads.interstitial;

/** An interstitial ad. */
public class InterstitialAd {
}
