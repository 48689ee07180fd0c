/* Stand-in for ironSource LevelPlay (its internals): only what this project calls. */
package com.unity3d.mediation.banner;

/** Told of a banner's events. */
public interface LevelPlayBannerAdViewListener {
}
