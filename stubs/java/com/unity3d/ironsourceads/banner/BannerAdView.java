/* Stand-in for ironSource LevelPlay (its internals): only what this project calls. */
package com.unity3d.ironsourceads.banner;

/** A banner ad view. */
public class BannerAdView {
}
