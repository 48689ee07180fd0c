/* Stand-in for Google Play services: only what this project calls. */
package com.google.android.gms.common.api;

/**
 * Holds the callback types of the older client API.
 */
public abstract class GoogleApiClient {
    public interface ConnectionCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {
    }
}
