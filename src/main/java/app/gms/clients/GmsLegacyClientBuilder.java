/*
 * Builder that the Api framework calls to create a client: it accepts only no-option options and
 * hands context, looper, settings and both connection callbacks straight to the client
 * constructor.
 */
package app.gms.clients;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.service.zah;

public final class GmsLegacyClientBuilder extends Api.AbstractClientBuilder {
    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The cast makes any options object other than NoOptions fail with ClassCastException.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) options;
        // 39 goes to the client constructor unchanged as its service id.
        return new zah(context, looper, 39, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
