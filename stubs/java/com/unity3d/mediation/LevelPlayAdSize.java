/* Stand-in for ironSource LevelPlay (its internals): only what this project calls. */
package com.unity3d.mediation;

/** A banner size. */
public class LevelPlayAdSize {
}
