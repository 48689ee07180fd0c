/* Stand-in for ironSource LevelPlay (its internals): only what this project calls. */
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

/** An ad loader; it keeps what it is given. */
public class cf {
    public uf ad;
    public IronSourceError error;

    public static void c(cf target, uf value) {
        target.ad = value;
    }

    public static void b(cf target, IronSourceError value) {
        target.error = value;
    }
}
