/*
 * Sits between a WebView and the app's own WebViewClient so that each callback is first shown to a
 * delegate client and then passed on. Each callback calls the delegate inside a try block, reports
 * any Throwable it raises through ErrorReporter.report with false as the last argument, and then
 * forwards to the wrapped client. The base WebViewClient behaviour runs only when no wrapped
 * client is set. Both clients are held in fields that the constructor sets and every callback
 * reads. The URL-loading overrides differ: a true answer from the delegate decides the result and
 * is pushed down through any chain of nested wrappers. invoke hands out either client by name, and
 * two static decoders, each holding its own lock, build the tags and messages for the error
 * reports.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.List;

public class WebViewClientWrapper extends WebViewClient implements EventHandlers.Callback, ApiMethodHandler {

    /**
     * Receives each callback before the wrapped client. Its return values are ignored except in
     * the two shouldOverrideUrlLoading paths, where a true answer decides the result.
     */
    private WebViewClient delegate;
    /**
     * The app's client, which gets each callback after the delegate; in most callbacks its return
     * value is the one handed back to WebView. Null means the base WebViewClient methods run
     * instead. It may itself be another WebViewClientWrapper, and the URL-loading methods check
     * for that.
     */
    private WebViewClient wrappedClient;

    /**
     * Takes the wrapped client first and the delegate second. Neither is checked here, and no code
     * in this class reassigns them afterwards.
     */
    public WebViewClientWrapper(WebViewClient wrappedClient, WebViewClient delegate) {
        this.wrappedClient = wrappedClient;
        this.delegate = delegate;
    }

    /**
     * True only for a non-null client whose runtime class is a subclass, because equals compares
     * the exact class. An anonymous subclass or another WebViewClientWrapper gives true, while a
     * plain new WebViewClient() gives false. Only the String form of URL loading uses this, so a
     * plain base client is skipped there in favour of super, which gives the same default answer.
     */
    private boolean isCustomClient() {
        return wrappedClient != null && !wrappedClient.getClass().equals(WebViewClient.class);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // The delegate always runs first. Catching Throwable rather than Exception means even an
        // Error from the delegate is reported, and the wrapped client still receives the event.
        try {
            delegate.doUpdateVisitedHistory(view, url, isReload);
        } catch (Throwable throwable) {
            // The tag key is a constant plus the platform's meta-state mask, so the decoded tag
            // depends on that runtime value.
            ErrorReporter.report(decodeXor("", (byte) KeyEvent.getModifierMetaStateMask() + 4944).intern(),
                    decodeBlocks(new int[]{}, 43 - Color.green(0)).intern(), throwable, false);
        }
        // Returning after the forward keeps the base implementation from also running, so super is
        // reached only when there is no wrapped client. This delegate, then client, else super
        // pattern repeats in the void callbacks below.
        if (wrappedClient != null) {
            WebViewClient client = wrappedClient;
            client.doUpdateVisitedHistory(view, url, isReload);
            return;
        }
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        try {
            delegate.onFormResubmission(view, dontResend, resend);
        } catch (Throwable throwable) {
            ErrorReporter.report(decodeXor("", 4943 - Drawable.resolveOpacity(0, 0)).intern(),
                    decodeXor("", 58693 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), throwable, false);
        }
        // Unlike the other callbacks, the forward itself is guarded here too, but only against
        // Error. An Exception thrown by the wrapped client or by super still propagates to
        // WebView.
        try {
            if (wrappedClient != null) {
                WebViewClient client = wrappedClient;
                client.onFormResubmission(view, dontResend, resend);
                return;
            }
            // Reached only without a wrapped client; the platform default declines to resend the
            // form data.
            super.onFormResubmission(view, dontResend, resend);
        } catch (Error error) {
            ErrorReporter.report(decodeXor("", 4943 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(),
                    decodeXor("", 51109 - View.combineMeasuredStates(0, 0)).intern(), error, false);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        try {
            delegate.onLoadResource(view, url);
        } catch (Throwable throwable) {
            // The number added to 4942 is the sign of the zoom-controls timeout, mapped to -1, 0
            // or 1, so a positive timeout gives a key of 4943.
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ErrorReporter.report(decodeXor("",
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4942).intern(),
                    decodeBlocks(new int[]{}, TextUtils.getCapsMode("", 0, 0) + 35).intern(), throwable, false);
        }
        if (wrappedClient != null) {
            WebViewClient client = wrappedClient;
            client.onLoadResource(view, url);
            return;
        }
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        try {
            delegate.onPageCommitVisible(view, url);
        } catch (Throwable throwable) {
            String tag = decodeXor("", View.MeasureSpec.makeMeasureSpec(0, 0) + 4943).intern();
            // The message key is 42577 moved by the sign of the minimum AudioTrack volume, for
            // example 42577 itself when that volume is 0.0.
            float minVolume = AudioTrack.getMinVolume();
            ErrorReporter.report(tag,
                    decodeXor("", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 42577).intern(),
                    throwable, false);
        }
        if (wrappedClient != null) {
            WebViewClient client = wrappedClient;
            client.onPageCommitVisible(view, url);
            return;
        }
        super.onPageCommitVisible(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            delegate.onPageFinished(view, url);
        } catch (Throwable throwable) {
            String tag = decodeXor("", 4943 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.report(tag,
                    decodeXor("", 59981 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                            .intern(), throwable, false);
        }
        if (wrappedClient != null) {
            WebViewClient client = wrappedClient;
            client.onPageFinished(view, url);
            return;
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            delegate.onPageStarted(view, url, favicon);
        } catch (Throwable throwable) {
            String tag = decodeXor("", 4943 - View.combineMeasuredStates(0, 0)).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter.report(tag,
                    decodeXor("", (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 42576).intern(),
                    throwable, false);
        }
        if (wrappedClient != null) {
            WebViewClient client = wrappedClient;
            client.onPageStarted(view, url, favicon);
            return;
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        try {
            // Whatever the delegate does with the request, the wrapped client is still handed the
            // same request object afterwards.
            delegate.onReceivedClientCertRequest(view, request);
        } catch (Throwable throwable) {
            ErrorReporter.report(decodeXor("", View.MeasureSpec.getSize(0) + 4943).intern(),
                    decodeXor("", View.MeasureSpec.getSize(0) + 37337).intern(), throwable, false);
        }
        if (wrappedClient != null) {
            WebViewClient client = wrappedClient;
            client.onReceivedClientCertRequest(view, request);
            return;
        }
        super.onReceivedClientCertRequest(view, request);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            delegate.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable throwable) {
            // The message key is 12323 minus the key-repeat delay shifted right by 16. Any delay
            // under 65536 ms shifts to 0, which leaves the key at 12323.
            ErrorReporter.report(decodeXor("", 4943 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(),
                    decodeXor("", 12323 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), throwable, false);
        }
        if (wrappedClient != null) {
            WebViewClient client = wrappedClient;
            client.onReceivedError(view, errorCode, description, failingUrl);
            return;
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        try {
            delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
        } catch (Throwable throwable) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter.report(decodeXor("",
                    4942 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(),
                    decodeBlocks(new int[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 46).intern(),
                    throwable, false);
        }
        if (wrappedClient != null) {
            WebViewClient client = wrappedClient;
            client.onReceivedHttpAuthRequest(view, handler, host, realm);
            return;
        }
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            delegate.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable throwable) {
            ErrorReporter.report(decodeXor("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4943).intern(),
                    decodeBlocks(new int[]{}, 40 - TextUtils.getCapsMode("", 0, 0)).intern(), throwable, false);
        }
        if (wrappedClient != null) {
            WebViewClient client = wrappedClient;
            client.onReceivedHttpError(view, request, errorResponse);
            return;
        }
        super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        try {
            delegate.onReceivedLoginRequest(view, realm, account, args);
        } catch (Throwable throwable) {
            ErrorReporter.report(decodeXor("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4943).intern(),
                    decodeBlocks(new int[]{}, 43 - TextUtils.getOffsetBefore("", 0)).intern(), throwable, false);
        }
        if (wrappedClient != null) {
            WebViewClient client = wrappedClient;
            client.onReceivedLoginRequest(view, realm, account, args);
            return;
        }
        super.onReceivedLoginRequest(view, realm, account, args);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        try {
            delegate.onReceivedSslError(view, handler, error);
        } catch (Throwable throwable) {
            ErrorReporter.report(decodeXor("", ExpandableListView.getPackedPositionGroup(0L) + 4943).intern(),
                    decodeBlocks(new int[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 39).intern(),
                    throwable, false);
        }
        if (wrappedClient != null) {
            WebViewClient client = wrappedClient;
            client.onReceivedSslError(view, handler, error);
            return;
        }
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        try {
            // Unlike the other callbacks, the delegate is reached through
            // WebViewHelpers.RenderProcessGoneHelper.handleGone rather than called directly, and
            // any result it yields is not used.
            WebViewHelpers.RenderProcessGoneHelper.handleGone(delegate, view, detail);
        } catch (Throwable throwable) {
            ErrorReporter.report(decodeXor("", KeyEvent.normalizeMetaState(0) + 4943).intern(),
                    decodeBlocks(new int[]{}, 40 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(),
                    throwable, false);
        }
        // The wrapped client's answer is returned as is. Without a wrapped client the method
        // returns true instead of calling super; by the platform contract this tells WebView the
        // app has dealt with the dead renderer, so the process is not killed as the default false
        // answer would cause.
        if (wrappedClient != null) {
            WebViewClient client = wrappedClient;
            return client.onRenderProcessGone(view, detail);
        }
        return true;
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        try {
            delegate.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable throwable) {
            // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, and shifting right
            // by 6 gives 0. The length argument therefore stays 35.
            ErrorReporter.report(decodeXor("", View.getDefaultSize(0, 0) + 4943).intern(),
                    decodeBlocks(new int[]{}, 35 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(),
                    throwable, false);
        }
        if (wrappedClient != null) {
            WebViewClient client = wrappedClient;
            client.onScaleChanged(view, oldScale, newScale);
            return;
        }
        super.onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        try {
            delegate.onTooManyRedirects(view, cancelMsg, continueMsg);
        } catch (Throwable throwable) {
            String tag = decodeXor("", TextUtils.indexOf("", "", 0, 0) + 4943).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.report(tag,
                    decodeXor("", 36607 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                            .intern(), throwable, false);
        }
        if (wrappedClient != null) {
            WebViewClient client = wrappedClient;
            client.onTooManyRedirects(view, cancelMsg, continueMsg);
            return;
        }
        super.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        try {
            delegate.onUnhandledKeyEvent(view, event);
        } catch (Throwable throwable) {
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter.report(decodeXor("",
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4942).intern(),
                    decodeBlocks(new int[]{}, 40 - TextUtils.indexOf("", "")).intern(), throwable, false);
        }
        if (wrappedClient != null) {
            WebViewClient client = wrappedClient;
            client.onUnhandledKeyEvent(view, event);
            return;
        }
        super.onUnhandledKeyEvent(view, event);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        try {
            // The response the delegate returns is dropped; only the wrapped client's response, or
            // super's, is handed back to WebView.
            delegate.shouldInterceptRequest(view, url);
        } catch (Throwable throwable) {
            ErrorReporter.report(decodeXor("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 4943).intern(),
                    decodeBlocks(new int[]{}, TextUtils.lastIndexOf("", '0', 0) + 44).intern(), throwable, false);
        }
        if (wrappedClient != null) {
            WebViewClient client = wrappedClient;
            return client.shouldInterceptRequest(view, url);
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        try {
            // The delegate's boolean is ignored; only the wrapped client or super decides whether
            // WebView handles the key.
            delegate.shouldOverrideKeyEvent(view, event);
        } catch (Throwable throwable) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The sign of the elapsed realtime is subtracted from 4944, so a positive clock value
            // gives 4943.
            String tag = decodeXor("", 4944 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter.report(tag, decodeBlocks(new int[]{},
                    42 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(),
                    throwable, false);
        }
        if (wrappedClient != null) {
            WebViewClient client = wrappedClient;
            return client.shouldOverrideKeyEvent(view, event);
        }
        return super.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Starts the chain as the outermost caller, so a false answer from the delegate still lets
        // the wrapped client decide.
        return shouldOverrideUrlInternal(view, url, false);
    }

    /**
     * Decides URL overrides for a chain of wrappers. calledByWrapper is true when an outer wrapper
     * has already chosen to override; this forces the current level onto the override path after
     * its own delegate has still seen the URL. Example: W1 holds delegate D1 and client W2, and W2
     * holds delegate D2 and client A. If D1 returns true, W1 calls W2 with true, D2 sees the URL,
     * A is never asked, and true comes back. If D1 returns false, W1 asks W2 through its public
     * method, so D2 and then A decide.
     */
    private boolean shouldOverrideUrlInternal(WebView view, String url, boolean calledByWrapper) {
        try {
            // The delegate is called before calledByWrapper is tested, so even a forced call shows
            // the URL to the delegate.
            if (delegate.shouldOverrideUrlLoading(view, url) || calledByWrapper) {
                WebViewClient client = wrappedClient;
                // When the wrapped client is not a wrapper, the override ends here without asking
                // it. The nested wrapper's own return value is ignored because the override is
                // already decided.
                if (!(client instanceof WebViewClientWrapper)) {
                    return true;
                }
                ((WebViewClientWrapper) client).shouldOverrideUrlInternal(view, url, true);
                return true;
            }
        } catch (Throwable throwable) {
            ErrorReporter.report(decodeXor("", TextUtils.getCapsMode("", 0, 0) + 4943).intern(),
                    decodeXor("", View.MeasureSpec.getSize(0) + 53857).intern(), throwable, false);
        }
        // Reached when the delegate returns false or throws. A throw is reported, and the decision
        // then falls through here as if the delegate had said false.
        if (isCustomClient()) {
            try {
                // If the wrapped client throws, the error is reported and super's default answer
                // is used instead.
                return wrappedClient.shouldOverrideUrlLoading(view, url);
            } catch (Throwable throwable1) {
                String tag = decodeXor("", 4943 - ExpandableListView.getPackedPositionGroup(0L)).intern();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ErrorReporter.report(tag,
                        decodeXor("", (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 42101)
                                .intern(), throwable1, false);
            }
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideLoading(view, request, false);
    }

    /**
     * Follows the same chain rule as the String form, for the WebResourceRequest form. One
     * difference: any non-null wrapped client is asked here, including a plain WebViewClient,
     * since this form tests for null rather than calling isCustomClient.
     */
    private boolean shouldOverrideLoading(WebView view, WebResourceRequest request, boolean calledByWrapper) {
        try {
            if (delegate.shouldOverrideUrlLoading(view, request) || calledByWrapper) {
                WebViewClient client = wrappedClient;
                if (client instanceof WebViewClientWrapper) {
                    ((WebViewClientWrapper) client).shouldOverrideLoading(view, request, true);
                }
                return true;
            }
        } catch (Throwable throwable) {
            ErrorReporter.report(decodeXor("", 4943 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(),
                    decodeBlocks(new int[]{}, TextUtils.lastIndexOf("", '0', 0) + 55).intern(), throwable, false);
        }
        if (wrappedClient != null) {
            try {
                return wrappedClient.shouldOverrideUrlLoading(view, request);
            } catch (Throwable throwable1) {
                ErrorReporter.report(decodeXor("", 4943 - TextUtils.getTrimmedLength("")).intern(),
                        decodeBlocks(new int[]{}, 56 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(),
                        throwable1, false);
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            // Forwards the same way as the legacy overload. By the platform contract this form is
            // called for errors on any resource, not only the main page.
            delegate.onReceivedError(view, request, error);
        } catch (Throwable throwable) {
            ErrorReporter.report(decodeXor("", 4942 - ExpandableListView.getPackedPositionChild(0L)).intern(),
                    decodeXor("", TextUtils.getCapsMode("", 0, 0) + 12323).intern(), throwable, false);
        }
        if (wrappedClient != null) {
            WebViewClient client = wrappedClient;
            client.onReceivedError(view, request, error);
            return;
        }
        super.onReceivedError(view, request, error);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            // The delegate's response is dropped here as well; the returned response comes from
            // the wrapped client or super.
            delegate.shouldInterceptRequest(view, request);
        } catch (Throwable throwable) {
            ErrorReporter.report(decodeXor("", MotionEvent.axisFromString("") + 4944).intern(),
                    decodeBlocks(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 43).intern(), throwable, false);
        }
        if (wrappedClient != null) {
            WebViewClient client = wrappedClient;
            return client.shouldInterceptRequest(view, request);
        }
        return super.shouldInterceptRequest(view, request);
    }

    // Returns the wrapped client or the delegate, depending on the requested name.
    @Override
    public final Object invoke(String name, List<Object> params, AdContext context) {
        // Matches the name by hashCode first and only then by equals against a decoded constant,
        // so a colliding hash cannot select a client. index starts at 0, so a name with hash
        // 381550901 that also equals the first constant keeps 0 and returns the wrapped client.
        // Hash 368095040 with the second constant gives 1 and the delegate. Anything else gives -1
        // and null. params and context are not read, and a null name throws from hashCode.
        int hashCode = name.hashCode();
        int index = 0;
        if (hashCode != 368095040) {
            if (hashCode != 381550901
                    || !name.equals(decodeXor("", 61483 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                index = -1;
            }
        } else if (name.equals(decodeXor("", 10223 - TextUtils.indexOf("", "")).intern())) {
            index = 1;
        } else {
            index = -1;
        }
        Object target;
        if (index == 0) {
            target = getClient();
        } else if (index == 1) {
            target = getDelegate();
        } else {
            target = null;
        }
        return target;
    }

    private Object getDelegate() {
        return delegate;
    }

    private WebViewClient getClient() {
        return wrappedClient;
    }

    /**
     * XORed into every char that decodeXor produces; only its low 16 bits survive the char cast.
     * It is static and shared by all callers.
     */
    private static long xorMask = 4005835574305466146L;
    /**
     * Round-key schedule for decodeBlocks. Each call clones it, so the in-place reversals never
     * touch this array. The rounds read keys 0 to 15 and the final step reads keys 16 and 17, so
     * it must hold at least 18 entries.
     */
    private static int[] blockKeys = {};

    // Decodes an obfuscated string with a 16-round Feistel network keyed by blockKeys.
    private static String decodeBlocks(int[] blocks, int length) {
        // The cipher's halves and position live in static fields of BlockCipherState. The lock
        // keeps concurrent decodes from overwriting each other's state.
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            // Each int packs two chars, high 16 bits first, so n ints give 2n chars, and length
            // then trims the result. For example, 6 ints give 12 chars, and a length of 11 keeps
            // the first 11. Ints are read in pairs, so blocks needs an even length.
            char[] output = new char[blocks.length << 1];
            int[] keys = blockKeys.clone();
            BlockCipherState.position = 0;
            while (true) {
                int position = BlockCipherState.position;
                if (position >= blocks.length) {
                    return new String(output, 0, length);
                }
                int first = blocks[position];
                char c0 = block[0] = (char) (first >> 16);
                char c1 = block[1] = (char) first;
                char c2 = block[2] = (char) (blocks[position + 1] >> 16);
                // Only the local copy moves on, to read the second int. The shared position still
                // marks the block's first int and is used below as the output offset.
                position++;
                char c3 = block[3] = (char) blocks[position];
                // Rebuilds the two 32-bit halves; for example, c0 0x0001 and c1 0x0002 give
                // 0x00010002. Adding c1 cannot carry because it never exceeds 0xFFFF.
                BlockCipherState.left = (c0 << 16) + c1;
                BlockCipherState.right = (c2 << 16) + c3;
                // Reversing the schedule runs the same rounds with the keys in the opposite order.
                // The matching reversal after the block restores the order, so every block starts
                // with the same key sequence.
                BlockCipherState.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with its round key, feeds it through
                    // roundFunction, XORs that into the right half and swaps the halves.
                    int next = BlockCipherState.roundFunction(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                    int previousLeft = BlockCipherState.left;
                    BlockCipherState.left = next;
                    BlockCipherState.right = previousLeft;
                }
                int left = BlockCipherState.left;
                int right = BlockCipherState.right;
                // After the last round the halves are swapped back, and each is XORed with one of
                // the two final keys. The left half with keys[16] becomes the right half, and the
                // right half with keys[17] becomes the left.
                int newRight = left ^ keys[16];
                BlockCipherState.right = newRight;
                int newLeft = right ^ keys[17];
                BlockCipherState.left = newLeft;
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                BlockCipherState.reverseKeys(keys);
                int offset = BlockCipherState.position;
                // The output offset is twice the int index; for example, the block starting at int
                // 4 fills chars 8 to 11.
                output[offset << 1] = block[0];
                output[(offset << 1) + 1] = block[1];
                output[(offset << 1) + 2] = block[2];
                output[(offset << 1) + 3] = block[3];
                // Moves on by two ints, one full 64-bit block.
                BlockCipherState.position = offset + 2;
            }
        }
    }

    // Decodes an obfuscated string with a position-dependent XOR mask.
    private static String decodeXor(String encoded, int key) {
        // The char array is taken before the lock, so only the decoding loop is serialized.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (XorCipherState.lock) {
            // The key and the index are shared static fields of XorCipherState, which is why they
            // are set and read under its lock.
            XorCipherState.key = key;
            char[] output = new char[chars.length];
            XorCipherState.index = 0;
            while (true) {
                int index = XorCipherState.index;
                if (index >= chars.length) {
                    return new String(output);
                }
                // Each output char is c ^ (key * index) ^ xorMask, truncated to 16 bits. At index
                // 0 the key term is 0, so the first char is changed only by the mask. Only the low
                // 16 bits are kept, so overflow of key * index in int arithmetic does not change
                // the result.
                output[index] = (char) (int) (chars[index] ^ XorCipherState.key * index ^ xorMask);
                XorCipherState.index++;
            }
        }
    }
}
