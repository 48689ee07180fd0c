/* Stand-in for Google Play services: only what this project calls. */
package com.google.android.gms.common.internal.service;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

/**
 * The telemetry logging client; keeps what it is built from and connects to nothing.
 */
public class zap implements Api.Client {
    public final Context context;
    public final Looper looper;
    public final ClientSettings clientSettings;
    public final TelemetryLoggingOptions options;
    public final ConnectionCallbacks connectionCallbacks;
    public final OnConnectionFailedListener onConnectionFailedListener;

    public zap(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions telemetryLoggingOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.clientSettings = clientSettings;
        this.options = telemetryLoggingOptions;
        this.connectionCallbacks = connectionCallbacks;
        this.onConnectionFailedListener = onConnectionFailedListener;
    }
}
