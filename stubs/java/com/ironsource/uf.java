/* Stand-in for ironSource LevelPlay (its internals): only what this project calls. */
package com.ironsource;

/** A loaded ad. */
public class uf {
}
