/* Stand-in for play-services-base: only what this project calls. */
package com.google.android.gms.common.api.internal;

/** A Google API client; there are no Google services here, so it is never connected. */
public class zabe {
    public boolean isConnected() {
        // Always false in this stub, unlike Play services, which reports the client's real state.
        return false;
    }
}
