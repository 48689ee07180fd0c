/* Stand-in for Meta Audience Network: only what this project calls. */
package com.facebook.ads.internal.api;
import android.content.res.Configuration;

/** Calls an ad view hands on to its parent class. */
public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
