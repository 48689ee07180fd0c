/* Stand-in for the ironSource LevelPlay ad SDK: only what this project calls. */
package com.ironsource.mediationsdk.adunit.adapter.utility;

/** An ad's details. */
public class AdInfo {
}
