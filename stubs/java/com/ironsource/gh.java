/* Stand-in for ironSource LevelPlay (its internals): only what this project calls. */
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdSize;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;

/** A LevelPlay banner view; it keeps what it is given. */
public class gh {
    public LevelPlayAdError error;
    public LevelPlayAdSize size;
    public LevelPlayBannerAdViewListener listener;

    public static void n(gh target, LevelPlayAdError value) {
        target.error = value;
    }

    public static void k(gh target, LevelPlayAdSize value) {
        target.size = value;
    }

    public static void m(gh target, LevelPlayBannerAdViewListener value) {
        target.listener = value;
    }
}
