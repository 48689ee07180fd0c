/* Stand-in for ironSource LevelPlay (its internals): only what this project calls. */
package com.unity3d.ironsourceads.rewarded;

/** A rewarded ad. */
public class RewardedAd {
}
