package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewTrackingTest {

    /**
     * The sdk client throws from onPageFinished to show that the wrapper still goes on to the
     * app's client.
     */
    private static WebViewClient logging(List<String> log, String who, boolean override) {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                log.add(who + " finished " + url);
                if (who.equals("sdk")) {
                    throw new IllegalStateException("reported, then the app's client still runs");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                log.add(who + " override");
                return override;
            }
        };
    }

    @Test
    public void wrapperCallsTheSdkThenTheAppClient() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        List<String> log = new ArrayList<>();
        // The app client is passed first, yet the sdk client is always called first.
        WebViewClientWrapper wrapper = new WebViewClientWrapper(logging(log, "app", true), logging(log, "sdk", false));
        webView.setWebViewClient(wrapper);
        assertSame(wrapper, webView.getWebViewClient());
        wrapper.onPageFinished(webView, "about:blank");
        // The sdk returns false, so the app's true decides the result.
        assertTrue(wrapper.shouldOverrideUrlLoading(webView, "https://example.test/"));
        assertEquals(List.of("sdk finished about:blank", "app finished about:blank", "sdk override", "app override"), log);
        // The SDK's client decides alone when it takes the url.
        log.clear();
        // When the sdk returns true, the app's client is never consulted.
        assertTrue(new WebViewClientWrapper(logging(log, "app", false), logging(log, "sdk", true))
                .shouldOverrideUrlLoading(webView, "https://example.test/"));
        assertEquals(List.of("sdk override"), log);
    }

    @Test
    public void readingAndWrappingClientsStopsAtHiddenSettingKeys() {
        Context context = RuntimeEnvironment.getApplication();
        WebView webView = new WebView(context);
        WebViewClient appClient = new WebViewClient();
        webView.setWebViewClient(appClient);
        // On API 26+ the getter is chosen by a settings flag whose key is hidden (WebViewHooks:90 -> SettingsReader:102).
        assertThrows(StringIndexOutOfBoundsException.class, () -> WebViewHooks.getWebViewClient(webView));
        assertThrows(StringIndexOutOfBoundsException.class, () -> WebViewHooks.getChromeClient(webView));
        assertThrows(StringIndexOutOfBoundsException.class, () -> WebViewHooks.isChromeHooked(webView));
        // The holder reports the failure and leaves the app's client in place.
        WebViewHolder holder = new WebViewHolder(webView);
        // Setting the client hits the same settings lookup that throws above, so it doesn't count
        // as set.
        holder.setWebViewClient(new WebViewClient());
        assertFalse(holder.isClientSet());
        assertSame(appClient, webView.getWebViewClient());
        // The script loader's charset is blanked (WebViewHooks:258).
        assertThrows(UnsupportedEncodingException.class, () -> WebViewHooks.loadScript(webView, "1"));
    }

    @Test
    public void bridgeTracksWebViewsUntilItsHiddenActionNames() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewBridge<String> bridge = new WebViewBridge<String>() {
            @Override
            public String createViewData(WebView webView) {
                return "data";
            }
        };
        bridge.init("page-1", null, true, true, true);
        bridge.setPageId("page-1");
        assertEquals("page-1", bridge.buildPayload(null));
        WebView loose = new WebView(activity);
        bridge.addWebView(loose);
        // Adding the same detached view twice doesn't throw. Only an on-screen view triggers the
        // hooks check.
        bridge.addWebView(loose);
        assertSame(loose, bridge.getWebView());
        // Its tracker listens to the page under the interface name, which decodes to "" (WebViewBridge:118).
        WebViewTracker tracker = (WebViewTracker) shadowOf(loose).getJavascriptInterface("");
        assertNotNull(tracker);
        // loose was never added to a window, so its tracker is not attached.
        assertFalse(tracker.isAttached());
        // A page message is matched against hidden action names (WebViewBridge:269 -> :216).
        assertThrows(StringIndexOutOfBoundsException.class, () -> tracker.postMessage("impression?%7B%7D"));
        // Reports go through the event reporter, whose event names are hidden (AbstractEventReporter:54).
        JSONObject data = new JSONObject();
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> bridge.sendMessage(data, loose, "data"));
        // The window-attached flag is written as false before the reporter throws; the default of
        // true would otherwise show.
        assertEquals(false, data.optBoolean(ConstantKeys.windowAttachedKey, true));

        // A WebView on screen gets its hooks checked, which needs a hidden settings key (WebViewBridge:435 -> SettingsReader:102).
        WebView shown = new WebView(activity);
        activity.setContentView(shown);
        assertThrows(StringIndexOutOfBoundsException.class, () -> bridge.addWebView(shown));
        // attachHooks leaves the listener null here.
        tracker.attachHooks();
        assertNull(tracker.getListener());

        // release clears the tracked WebView.
        bridge.release();
        assertNull(bridge.getWebView());
    }

    @Test
    public void scannerAndContainerTrackerStopAtTheirHiddenConfigKeys() {
        // ScanConfig reads its keys through getBytes("") (WebViewScanner:703 -> :946).
        assertThrows(UnsupportedEncodingException.class, () -> new WebViewScanner(new JSONObject(), view -> true));
        // The container tracker's config keys are hidden too (WebViewContainerTracker:83 -> :203).
        assertThrows(StringIndexOutOfBoundsException.class, () -> new WebViewContainerTracker(new JSONObject()));
    }
}
