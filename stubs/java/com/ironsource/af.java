/* Stand-in for ironSource LevelPlay (its internals): only what this project calls. */
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

/** An ad listener; it keeps what it is given. */
public class af {
    public IronSourceError error;

    public static void b(af target, IronSourceError value) {
        target.error = value;
    }
}
