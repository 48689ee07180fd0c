/* Stand-in for ironSource LevelPlay (its internals): only what this project calls. */
package com.ironsource.mediationsdk.logger;

/** An ad SDK error. */
public class IronSourceError {
}
