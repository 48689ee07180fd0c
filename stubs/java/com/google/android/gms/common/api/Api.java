/* Stand-in for Google Play services: only what this project calls. */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * An API's client builder, client and options types.
 */
public final class Api {
    /**
     * Builds a client; a builder overrides one buildClient. The one taking GoogleApiClient's
     * callback types hands on to the other, which a builder must supply.
     */
    public abstract static class AbstractClientBuilder {
        public Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
            return buildClient(context, looper, clientSettings, options, (ConnectionCallbacks) connectionCallbacks, (OnConnectionFailedListener) onConnectionFailedListener);
        }

        public Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public interface Client {
    }

    public interface ApiOptions {
        final class NoOptions implements ApiOptions {
        }
    }
}
