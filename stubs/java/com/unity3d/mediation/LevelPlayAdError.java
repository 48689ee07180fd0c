/* Stand-in for ironSource LevelPlay (its internals): only what this project calls. */
package com.unity3d.mediation;

/** An ad load error. */
public class LevelPlayAdError {
}
