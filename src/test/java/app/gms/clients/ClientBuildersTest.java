/*
 * Builds one client with each of two Google API client builders from the same context, looper,
 * settings, callbacks and listener, and checks by identity that each client keeps them. The legacy
 * builder's client must also carry service id 39. The telemetry builder's client must keep the
 * TelemetryLoggingOptions object it was given.
 */
package app.gms.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.service.zah;
import com.google.android.gms.common.internal.service.zap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the Application and the main Looper that the builders receive.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientBuildersTest {
    @Test
    public void buildersBuildTheirClientsFromTheArguments() {
        Context context = RuntimeEnvironment.getApplication();
        Looper looper = Looper.getMainLooper();
        ClientSettings settings = new ClientSettings();
        // Empty anonymous implementations are enough because the test compares only identity and
        // never invokes a callback.
        GoogleApiClient.ConnectionCallbacks callbacks = new GoogleApiClient.ConnectionCallbacks() { };
        GoogleApiClient.OnConnectionFailedListener listener = new GoogleApiClient.OnConnectionFailedListener() { };

        // The NoOptions argument is passed but not checked, and the cast requires the legacy
        // builder to return a zah.
        zah legacy = (zah) new GmsLegacyClientBuilder().buildClient(context, looper, settings, new Api.ApiOptions.NoOptions(), callbacks, listener);
        assertSame(context, legacy.context);
        assertSame(looper, legacy.looper);
        // No argument supplies 39, so the builder itself must set it.
        assertEquals(39, legacy.serviceId);
        assertSame(settings, legacy.clientSettings);
        assertSame(callbacks, legacy.connectionCallbacks);
        assertSame(listener, legacy.onConnectionFailedListener);

        TelemetryLoggingOptions options = new TelemetryLoggingOptions();
        // The cast requires the telemetry builder to return a zap.
        zap telemetry = (zap) new TelemetryClientBuilder().buildClient(context, looper, settings, options, callbacks, listener);
        assertSame(context, telemetry.context);
        assertSame(looper, telemetry.looper);
        assertSame(settings, telemetry.clientSettings);
        assertSame(options, telemetry.options);
        assertSame(callbacks, telemetry.connectionCallbacks);
        assertSame(listener, telemetry.onConnectionFailedListener);
    }
}
