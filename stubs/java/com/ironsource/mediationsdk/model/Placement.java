/* Stand-in for the ironSource LevelPlay ad SDK: only what this project calls. */
package com.ironsource.mediationsdk.model;

/** An ad placement. */
public class Placement {
}
