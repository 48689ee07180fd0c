/*
 * Connects a bridge layer to the com.amazon ad SDK. getHandlers builds a table of named handlers;
 * each casts its arguments and calls a public static accessor, which passes the call to a private
 * reader that makes one SDK getter call on an ApsAd, DTBAdResponse or DTBAdSize. Handler keys, the
 * version pattern and the class names accepted by resolveClass are rebuilt at run time by
 * decodeString from the static charTable and seed. Two inner wrappers, FetchExecutor and
 * FetchManagerMap, copy an existing thread pool or fetch-manager map and report each execute or
 * put to the owning bridge through dispatch before doing the normal work. The static cursor and
 * counter fields are bookkeeping that most methods update, and every write reduces them modulo
 * 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdController;
import com.amazon.aps.ads.ApsAdRequest;
import com.amazon.aps.ads.ApsAdView;
import com.amazon.aps.ads.activity.ApsAdActivity;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsAdListener;
import com.amazon.aps.ads.listeners.ApsAdRequestListener;
import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.aps.ads.model.ApsAdType;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Extends BridgeBase, which receives the mediation version string and is the type through which
 * the inner wrappers call dispatch. This subclass supplies version parsing, the handler table and
 * class resolution for the SDK types it imports.
 */
public final class AmazonAdBridge extends BridgeBase {
    /**
     * cursor starts at 1 and counter at 0. Every later write is a non-negative sum reduced modulo
     * 128, so both always stay in 0 to 127.
     */
    private static int cursor = 1;
    private static int counter;
    /**
     * Source characters for decodeString. Each decoded string is a contiguous slice that begins at
     * a computed start offset, so start plus length must stay within the 1191 entries.
     */
    private static char[] charTable;
    /**
     * Multiplied by each character's position inside decodeString and mixed in with XOR. After the
     * final char cast, only the low 16 bits of each product affect the result.
     */
    private static long seed;

    static {
        try {
            // The table is allocated at its fixed size first, and the buffer read below fills all
            // 1191 slots in one bulk get.
            char[] table = new char[1191];
            // asCharBuffer joins each pair of bytes into one char in big-endian order, because a
            // freshly wrapped ByteBuffer is big-endian. ISO-8859-1 turns each literal character
            // into exactly one byte.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1191);
            // Assigned only after the bulk read succeeds, so a failed read never publishes a
            // partly filled table.
            charTable = table;
            seed = -6511519651653742097L;
        } catch (Throwable t) {
            // getBytes declares a checked exception, which a static initializer cannot let
            // through. rethrow throws the original Throwable unchanged. The throw keyword here
            // exists only because the compiler cannot see that rethrow never returns.
            throw rethrow(t);
        }
    }

    /**
     * Passes the mediation version to BridgeBase unchanged. No SDK state is read at construction
     * time.
     */
    public AmazonAdBridge(String mediationVersion) {
        super(mediationVersion);
    }

    /**
     * Reads the response's default video-ad custom parameters. getCustomParams is its only caller,
     * and the map is returned as the SDK gives it, null included.
     */
    private static Map<String, String> extractCustomParams(DTBAdResponse adResponse) {
        int i = counter + 61;
        cursor = i % 128;
        if (i % 2 == 0) {
            adResponse.getDefaultVideoAdsRequestCustomParams();
            throw null;
        }
        Map<String, String> customParams = adResponse.getDefaultVideoAdsRequestCustomParams();
        cursor = (counter + 17) % 128;
        return customParams;
    }

    /**
     * Returns the SDK's shared DTBFetchFactory from getInstance. It is reached only through
     * getFetchFactory, which the handler table exposes without arguments.
     */
    private static DTBFetchFactory fetchFactory() {
        int i = counter + 121;
        cursor = i % 128;
        if (i % 2 == 0) {
            DTBFetchFactory.getInstance();
            throw null;
        }
        return DTBFetchFactory.getInstance();
    }

    /**
     * Called only by getRenderingBundle. It returns the response's rendering Bundle without
     * inspecting it, so a null bundle passes straight through to the handler's caller.
     */
    private static Bundle extractRenderingBundle(DTBAdResponse adResponse) {
        counter = (cursor + 125) % 128;
        Bundle renderingBundle = adResponse.getRenderingBundle();
        int i = cursor + 5;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return renderingBundle;
    }

    /**
     * Reads the list of ad sizes attached to the response. getDtbAdsList hands it on without
     * copying here, so callers receive whatever List object the SDK returns.
     */
    private static List<DTBAdSize> extractDtbAds(DTBAdResponse adResponse) {
        cursor = (counter + 119) % 128;
        List<DTBAdSize> dtbAds = adResponse.getDTBAds();
        int i = cursor + 27;
        counter = i % 128;
        if (i % 2 != 0) {
            int trap = 26 / 0;
        }
        return dtbAds;
    }

    /**
     * Public entry that the handler table uses for an ApsAd. loaderOf performs the read of
     * ad.getAdLoader. Despite the method name, the result is typed as ApsAdRequest.
     */
    public static ApsAdRequest getAdLoader(ApsAd ad) {
        int i = counter + 63;
        cursor = i % 128;
        if (i % 2 == 0) {
            loaderOf(ad);
            throw null;
        }
        return loaderOf(ad);
    }

    /**
     * Returns the banner view attached to an ApsAd via getAdView. A null ad fails with
     * NullPointerException inside getAdView, not here.
     */
    public static DTBAdView getDtbAdView(ApsAd ad) {
        int i = counter + 87;
        cursor = i % 128;
        if (i % 2 == 0) {
            getAdView(ad);
            throw null;
        }
        return getAdView(ad);
    }

    /**
     * Raw List return type, so callers get the DTBAdSize list without generic checking. The list
     * comes from extractDtbAds and is not changed on the way.
     */
    public static List getDtbAdsList(DTBAdResponse adResponse) {
        int i = cursor + 23;
        counter = i % 128;
        int parity = i % 2;
        List<DTBAdSize> dtbAds = extractDtbAds(adResponse);
        if (parity != 0) {
            int trap = 91 / 0;
        }
        return dtbAds;
    }

    /**
     * Takes no arguments and forwards the shared factory from fetchFactory. The matching handler
     * ignores both its argument list and its AdContext.
     */
    public static DTBFetchFactory getFetchFactory() {
        int i = cursor + 77;
        counter = i % 128;
        DTBFetchFactory factory;
        if (i % 2 != 0) {
            factory = fetchFactory();
            int trap = 73 / 0;
        } else {
            factory = fetchFactory();
        }
        cursor = (counter + 25) % 128;
        return factory;
    }

    /**
     * Reads the application key registered with AdRegistration. getAppKey is its only caller, and
     * the value is returned as the SDK gives it, null included.
     */
    private static String readAppKey() {
        int i = cursor + 57;
        counter = i % 128;
        String appKey;
        if (i % 2 != 0) {
            appKey = AdRegistration.getAppKey();
            int trap = 99 / 0;
        } else {
            appKey = AdRegistration.getAppKey();
        }
        return appKey;
    }

    /**
     * Public wrapper over extractRenderingBundle. It receives a DTBAdResponse from the handler
     * table and returns its rendering Bundle.
     */
    public static Bundle getRenderingBundle(DTBAdResponse adResponse) {
        int i = counter + 115;
        cursor = i % 128;
        if (i % 2 == 0) {
            extractRenderingBundle(adResponse);
            throw null;
        }
        Bundle bundle = extractRenderingBundle(adResponse);
        int next = counter + 65;
        cursor = next % 128;
        if (next % 2 == 0) {
            int trap = 10 / 0;
        }
        return bundle;
    }

    /**
     * Static so that a handler can call it with the owner captured in getHandlers. The new
     * FetchManagerMap is an inner instance bound to that owner, so its dispatch calls reach the
     * same bridge. The raw HashMap is forwarded unchecked to createManagerMap.
     */
    public static FetchManagerMap wrapManagers(AmazonAdBridge owner, HashMap original, AdContext adContext) {
        int i = counter + 99;
        cursor = i % 128;
        int parity = i % 2;
        FetchManagerMap managerMap = owner.createManagerMap(original, adContext);
        if (parity == 0) {
            int trap = 56 / 0;
        }
        counter = (cursor + 87) % 128;
        return managerMap;
    }

    /**
     * Maps a DTBAdSize to its SDK AdType through getDtbAdType. It applies no parity check; it only
     * updates the two counters around the call.
     */
    public static AdType getAdType(DTBAdSize adSize) {
        cursor = (counter + 41) % 128;
        AdType type = getDtbAdType(adSize);
        counter = (cursor + 73) % 128;
        return type;
    }

    /**
     * Static counterpart of wrapManagers for thread pools. owner.createFetchExecutor builds a
     * FetchExecutor bound to owner that carries the handler's AdContext.
     */
    public static FetchExecutor createExecutor(AmazonAdBridge owner, ThreadPoolExecutor executor, AdContext adContext) {
        int i = counter + 103;
        cursor = i % 128;
        if (i % 2 == 0) {
            owner.createFetchExecutor(executor, adContext);
            throw null;
        }
        return owner.createFetchExecutor(executor, adContext);
    }

    /**
     * Differs from getAdLoader only in which getter it ends at. readApsAdRequest calls
     * ad.getApsAdRequest, while getAdLoader ends at ad.getAdLoader, although both return
     * ApsAdRequest.
     */
    public static ApsAdRequest getApsAdRequest(ApsAd ad) {
        int i = counter + 17;
        cursor = i % 128;
        if (i % 2 == 0) {
            readApsAdRequest(ad);
            throw null;
        }
        ApsAdRequest request = readApsAdRequest(ad);
        counter = (cursor + 91) % 128;
        return request;
    }

    /**
     * Reads the slot UUID from an ApsAd. readSlotUuidOf reads the same kind of value from a
     * DTBAdSize, so the two must not be swapped when wiring handlers.
     */
    private static String readSlotUuid(ApsAd ad) {
        int i = cursor + 105;
        counter = i % 128;
        if (i % 2 != 0) {
            ad.getSlotUuid();
            throw null;
        }
        String slotUuid = ad.getSlotUuid();
        int next = cursor + 71;
        counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return slotUuid;
    }

    /**
     * Reads the response's rendering map. getRenderingMap is its only caller, and the HashMap is
     * returned as the SDK provides it.
     */
    private static HashMap<String, Object> readRenderingMap(DTBAdResponse adResponse) {
        int i = counter + 25;
        cursor = i % 128;
        if (i % 2 == 0) {
            adResponse.getRenderingMap();
            throw null;
        }
        HashMap<String, Object> renderingMap = adResponse.getRenderingMap();
        counter = (cursor + 63) % 128;
        return renderingMap;
    }

    /**
     * Private reader behind getAdLoader. It calls ad.getAdLoader once and returns the result
     * unchanged.
     */
    private static ApsAdRequest loaderOf(ApsAd ad) {
        int i = cursor + 3;
        counter = i % 128;
        if (i % 2 != 0) {
            ad.getAdLoader();
            throw null;
        }
        ApsAdRequest adLoader = ad.getAdLoader();
        counter = (cursor + 101) % 128;
        return adLoader;
    }

    /**
     * Private reader behind getFormat. It returns the ad's ApsAdFormat from the SDK without
     * mapping it to any other type.
     */
    private static ApsAdFormat getApsAdFormat(ApsAd ad) {
        int i = counter + 45;
        cursor = i % 128;
        if (i % 2 == 0) {
            ad.getApsAdFormat();
            throw null;
        }
        ApsAdFormat apsAdFormat = ad.getApsAdFormat();
        cursor = (counter + 93) % 128;
        return apsAdFormat;
    }

    /**
     * The handler for this entry ignores its arguments, so it can be invoked with an empty list.
     * The key comes from readAppKey.
     */
    public static String getAppKey() {
        int i = counter + 81;
        cursor = i % 128;
        String appKey;
        if (i % 2 == 0) {
            appKey = readAppKey();
            int trap = 63 / 0;
        } else {
            appKey = readAppKey();
        }
        return appKey;
    }

    /**
     * Raw Map return type over the String-to-String parameters from extractCustomParams. Callers
     * needing typed access must cast.
     */
    public static Map getCustomParams(DTBAdResponse adResponse) {
        counter = (cursor + 105) % 128;
        Map<String, String> customParams = extractCustomParams(adResponse);
        counter = (cursor + 83) % 128;
        return customParams;
    }

    /**
     * Reads the bid info string carried by an ApsAd. getBidInfo is its only caller.
     */
    private static String readBidInfo(ApsAd ad) {
        cursor = (counter + 81) % 128;
        String bidInfo = ad.getBidInfo();
        int i = counter + 75;
        cursor = i % 128;
        if (i % 2 == 0) {
            int trap = 7 / 0;
        }
        return bidInfo;
    }

    /**
     * Reads the creative identifier from a DTBAdResponse. The public getCrid wraps it for the
     * handler table.
     */
    private static String readCrid(DTBAdResponse adResponse) {
        int i = counter + 91;
        cursor = i % 128;
        if (i % 2 == 0) {
            adResponse.getCrid();
            throw null;
        }
        return adResponse.getCrid();
    }

    /**
     * Private reader that calls adResponse.getBidId. Its public wrapper is getBidIdOf, which the
     * handler table calls with a DTBAdResponse.
     */
    private static String getBidId(DTBAdResponse adResponse) {
        cursor = (counter + 107) % 128;
        String bidId = adResponse.getBidId();
        int i = counter + 41;
        cursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return bidId;
    }

    /**
     * Public wrapper over getApsAdFormat. It is used by the handler that receives a single ApsAd
     * argument.
     */
    public static ApsAdFormat getFormat(ApsAd ad) {
        int i = counter + 57;
        cursor = i % 128;
        int parity = i % 2;
        ApsAdFormat format = getApsAdFormat(ad);
        if (parity == 0) {
            int trap = 44 / 0;
        }
        int next = cursor + 11;
        counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return format;
    }

    /**
     * Its name differs from getSlotUUID(DTBAdSize) only in letter case. This one takes an ApsAd
     * and goes through readSlotUuid.
     */
    public static String getSlotUuid(ApsAd ad) {
        cursor = (counter + 109) % 128;
        String slotUuid = readSlotUuid(ad);
        int i = cursor + 23;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return slotUuid;
    }

    /**
     * Single price point of an ApsAd via readPricePoint. Do not confuse it with getPricePoints,
     * which needs a response and an ad size.
     */
    public static String getPricePoint(ApsAd ad) {
        int i = counter + 19;
        cursor = i % 128;
        if (i % 2 == 0) {
            readPricePoint(ad);
            throw null;
        }
        String pricePoint = readPricePoint(ad);
        counter = (cursor + 51) % 128;
        return pricePoint;
    }

    /**
     * Public wrapper over readBidInfo, taking the ApsAd passed as the handler's first argument.
     */
    public static String getBidInfo(ApsAd ad) {
        counter = (cursor + 115) % 128;
        String bidInfo = readBidInfo(ad);
        counter = (cursor + 89) % 128;
        return bidInfo;
    }

    /**
     * Public wrapper over readCrid. A null response fails with NullPointerException at
     * adResponse.getCrid inside readCrid.
     */
    public static String getCrid(DTBAdResponse adResponse) {
        int i = cursor + 61;
        counter = i % 128;
        if (i % 2 != 0) {
            readCrid(adResponse);
            throw null;
        }
        String crid = readCrid(adResponse);
        int next = cursor + 43;
        counter = next % 128;
        if (next % 2 != 0) {
            int trap = 6 / 0;
        }
        return crid;
    }

    /**
     * Reads the DTBAdView held by an ApsAd. getDtbAdView is its only caller.
     */
    private static DTBAdView getAdView(ApsAd ad) {
        counter = (cursor + 109) % 128;
        DTBAdView adView = ad.getAdView();
        counter = (cursor + 57) % 128;
        return adView;
    }

    /**
     * Reads the impression URL string from a DTBAdResponse. getImpressionUrl is its only caller.
     */
    private static String readImpressionUrl(DTBAdResponse adResponse) {
        cursor = (counter + 121) % 128;
        String impressionUrl = adResponse.getImpressionUrl();
        int i = counter + 3;
        cursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return impressionUrl;
    }

    /**
     * Asks the DTBAdSize whether it describes an interstitial. isInterstitial returns this boolean
     * to the handler, where it is boxed to Boolean by the Object return.
     */
    private static boolean isInterstitialSize(DTBAdSize adSize) {
        counter = (cursor + 57) % 128;
        boolean interstitialAd = adSize.isInterstitialAd();
        cursor = (counter + 47) % 128;
        return interstitialAd;
    }

    /**
     * Reads the SDK's AdType for a size. getAdType is its only caller.
     */
    private static AdType getDtbAdType(DTBAdSize adSize) {
        counter = (cursor + 81) % 128;
        AdType dtbAdType = adSize.getDTBAdType();
        cursor = (counter + 49) % 128;
        return dtbAdType;
    }

    /**
     * Returns the publisher settings JSONObject from a DTBAdSize through readPubSettings, with no
     * parsing or copying here.
     */
    public static JSONObject getPubSettings(DTBAdSize adSize) {
        counter = (cursor + 77) % 128;
        JSONObject pubSettings = readPubSettings(adSize);
        int i = cursor + 71;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return pubSettings;
    }

    /**
     * Public name for the private getBidId. The handler table uses it to read the bid id of a
     * DTBAdResponse.
     */
    public static String getBidIdOf(DTBAdResponse adResponse) {
        cursor = (counter + 33) % 128;
        String bidId = getBidId(adResponse);
        counter = (cursor + 31) % 128;
        return bidId;
    }

    /**
     * Public wrapper over readImpressionUrl. It receives a DTBAdResponse as the handler's first
     * argument.
     */
    public static String getImpressionUrl(DTBAdResponse adResponse) {
        int i = counter + 91;
        cursor = i % 128;
        if (i % 2 == 0) {
            readImpressionUrl(adResponse);
            throw null;
        }
        String impressionUrl = readImpressionUrl(adResponse);
        int next = cursor + 47;
        counter = next % 128;
        if (next % 2 != 0) {
            int trap = 7 / 0;
        }
        return impressionUrl;
    }

    /**
     * Raw HashMap return type over the String-to-Object rendering map read by readRenderingMap.
     */
    public static HashMap getRenderingMap(DTBAdResponse adResponse) {
        int i = cursor + 23;
        counter = i % 128;
        if (i % 2 != 0) {
            readRenderingMap(adResponse);
            throw null;
        }
        HashMap<String, Object> renderingMap = readRenderingMap(adResponse);
        cursor = (counter + 11) % 128;
        return renderingMap;
    }

    /**
     * Public wrapper over isInterstitialSize for a DTBAdSize argument.
     */
    public static boolean isInterstitial(DTBAdSize adSize) {
        cursor = (counter + 61) % 128;
        boolean interstitial = isInterstitialSize(adSize);
        int i = cursor + 25;
        counter = i % 128;
        if (i % 2 != 0) {
            int trap = 16 / 0;
        }
        return interstitial;
    }

    /**
     * Reads adSize.getPubSettings. getPubSettings is its only caller.
     */
    private static JSONObject readPubSettings(DTBAdSize adSize) {
        counter = (cursor + 89) % 128;
        JSONObject pubSettings = adSize.getPubSettings();
        int i = counter + 103;
        cursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return pubSettings;
    }

    /**
     * Calls ad.getApsAdRequest. getApsAdRequest is its only caller.
     */
    private static ApsAdRequest readApsAdRequest(ApsAd ad) {
        int i = cursor + 107;
        counter = i % 128;
        if (i % 2 != 0) {
            ad.getApsAdRequest();
            throw null;
        }
        return ad.getApsAdRequest();
    }

    /**
     * Reads the price point string of an ApsAd. getPricePoint is its only caller.
     */
    private static String readPricePoint(ApsAd ad) {
        int i = counter + 123;
        cursor = i % 128;
        if (i % 2 == 0) {
            ad.getPricePoint();
            throw null;
        }
        String pricePoint = ad.getPricePoint();
        int next = cursor + 119;
        counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return pricePoint;
    }

    /**
     * Takes a DTBAdSize, unlike getSlotUuid, which takes an ApsAd. The value comes from
     * readSlotUuidOf.
     */
    public static String getSlotUUID(DTBAdSize adSize) {
        int i = counter + 121;
        cursor = i % 128;
        if (i % 2 == 0) {
            readSlotUuidOf(adSize);
            throw null;
        }
        String slotUuid = readSlotUuidOf(adSize);
        counter = (cursor + 99) % 128;
        return slotUuid;
    }

    /**
     * Needs both the response and the specific ad size, because price points are read per size
     * through adResponse.getPricePoints(adSize).
     */
    public static String getPricePoints(DTBAdResponse adResponse, DTBAdSize adSize) {
        cursor = (counter + 87) % 128;
        String pricePoints = readPricePoints(adResponse, adSize);
        int i = cursor + 121;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return pricePoints;
    }

    @Override
    public final String parseVersion() {
        cursor = (counter + 79) % 128;
        // The version text comes from getVersion, that is, AdRegistration.getVersion. If that
        // returns null, Pattern.matcher throws NullPointerException before any matching happens.
        String version = getVersion();
        // The pattern source is decoded from charTable and compiled again on every call. Nothing
        // is cached between calls.
        Matcher matcher = Pattern.compile(decodeString((char) (ImageFormat.getBitsPerPixel(0) + 53399),
                13 - ExpandableListView.getPackedPositionType(0L), TextUtils.indexOf("", "")).intern()).matcher(version);
        // matches() requires the whole version string to fit the pattern; a pattern match on only
        // part of the string counts as no match.
        if (matcher.matches()) {
            int i = cursor + 13;
            counter = i % 128;
            if (i % 2 != 0) {
                return matcher.group(0);
            }
            return matcher.group(1);
        }
        int i = counter + 85;
        cursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // A version that does not match the pattern yields null, so callers must handle a missing
        // parsed version.
        return null;
    }

    @Override
    public final Map<String, ApiHandler> getHandlers() {
        // A fresh map is built on every call. Its handlers hold no state apart from the captured
        // owner.
        final HashMap<String, ApiHandler> ret = new HashMap<>();
        // Captured so that the wrapManagers and createExecutor handlers can build inner wrappers
        // bound to this bridge instance.
        final AmazonAdBridge owner = AmazonAdBridge.this;
        String key;

        // Each key is decoded from charTable using a mask, length and start offset computed from
        // platform calls, and is then interned so equal keys share one String instance. A later
        // put with an equal key would replace the earlier handler.
        key = decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (ViewConfiguration.getJumpTapTimeout() >> 16) + 9,
        TextUtils.getOffsetAfter("", 0) + 753).intern();
        // Ignores both args and adContext, so the caller may pass an empty list.
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                return AmazonAdBridge.getAppKey();
            }
        });

        key = decodeString((char) ((android.os.Process.myTid() >> 22) + 37513), 22 - TextUtils.lastIndexOf("", '0', 0, 0),
        761 - MotionEvent.axisFromString("")).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                return AmazonAdBridge.getFetchFactory();
            }
        });

        key = decodeString((char) (40816 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
        18 - TextUtils.getTrimmedLength(""), TextUtils.indexOf("", '0') + 786).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                // The first argument is cast to DTBAdResponse. A wrong type throws
                // ClassCastException, an empty list throws IndexOutOfBoundsException, and a null
                // element passes the cast but fails inside the SDK getter call.
                return AmazonAdBridge.getBidIdOf((DTBAdResponse) args.get(0));
            }
        });

        // mask, maxVolume and similar locals are evaluated from platform calls on every
        // getHandlers call and only feed the decodeString arguments for the next key.
        char mask = (char) TextUtils.getTrimmedLength("");
        float maxVolume = AudioTrack.getMaxVolume();
        key = decodeString(mask, 24 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
        802 - ImageFormat.getBitsPerPixel(0)).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                // Same argument contract as the bid-id handler: args.get(0) must be a
                // DTBAdResponse.
                return AmazonAdBridge.getCrid((DTBAdResponse) args.get(0));
            }
        });

        mask = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 59294);
        float pointLength = PointF.length(0.0F, 0.0F);
        key = decodeString(mask, 26 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
        826 - Color.alpha(0)).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                // Returns the impression URL for the DTBAdResponse in the first argument.
                return AmazonAdBridge.getImpressionUrl((DTBAdResponse) args.get(0));
            }
        });

        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        key = decodeString((char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
        TextUtils.indexOf("", '0') + 26, 851 - TextUtils.indexOf("", '0')).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                // Returns the rendering map for the DTBAdResponse in the first argument.
                return AmazonAdBridge.getRenderingMap((DTBAdResponse) args.get(0));
            }
        });

        mask = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 30786);
        long uptimeMillis = SystemClock.uptimeMillis();
        key = decodeString(mask, 29 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
        877 - View.MeasureSpec.getSize(0)).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                // Returns the rendering Bundle for the DTBAdResponse in the first argument.
                return AmazonAdBridge.getRenderingBundle((DTBAdResponse) args.get(0));
            }
        });

        key = decodeString((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 55762), TextUtils.lastIndexOf("", '0') + 38,
        905 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                // Returns the custom parameter map for the DTBAdResponse in the first argument.
                return AmazonAdBridge.getCustomParams((DTBAdResponse) args.get(0));
            }
        });

        key = decodeString((char) (Color.rgb(0, 0, 0) + 16777216), 15 - TextUtils.lastIndexOf("", '0', 0),
        KeyEvent.getDeadChar(0, 0) + 942).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                // Returns the ad-size list for the DTBAdResponse in the first argument.
                return AmazonAdBridge.getDtbAdsList((DTBAdResponse) args.get(0));
            }
        });

        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        key = decodeString((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 57131),
        24 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), KeyEvent.getDeadChar(0, 0) + 958).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                // The only handler that reads two arguments. Index 0 must be the DTBAdResponse and
                // index 1 the DTBAdSize, so a list shorter than two throws
                // IndexOutOfBoundsException.
                return AmazonAdBridge.getPricePoints((DTBAdResponse) args.get(0), (DTBAdSize) args.get(1));
            }
        });

        key = decodeString((char) KeyEvent.keyCodeFromString(""), TextUtils.getOffsetBefore("", 0) + 17,
        -16776235 - Color.rgb(0, 0, 0)).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                // Returns the slot UUID for the DTBAdSize in the first argument.
                return AmazonAdBridge.getSlotUUID((DTBAdSize) args.get(0));
            }
        });

        key = decodeString((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26329), 15 - (ViewConfiguration.getEdgeSlop() >> 16),
        KeyEvent.getDeadChar(0, 0) + 998).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                // Returns the AdType for the DTBAdSize in the first argument.
                return AmazonAdBridge.getAdType((DTBAdSize) args.get(0));
            }
        });

        key = decodeString((char) (17603 - (android.os.Process.myPid() >> 22)), 20 - Color.argb(0, 0, 0, 0),
        ImageFormat.getBitsPerPixel(0) + 1014).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                // Returns the publisher settings for the DTBAdSize in the first argument.
                return AmazonAdBridge.getPubSettings((DTBAdSize) args.get(0));
            }
        });

        mask = (char) (14247 - TextUtils.lastIndexOf("", '0'));
        int length = 21 - MotionEvent.axisFromString("");
        scrollFriction = ViewConfiguration.getScrollFriction();
        key = decodeString(mask, length,
        1034 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                // Returns the interstitial flag for the DTBAdSize in the first argument; it is
                // boxed because invoke returns Object.
                return AmazonAdBridge.isInterstitial((DTBAdSize) args.get(0));
            }
        });

        mask = (char) View.resolveSizeAndState(0, 0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        key = decodeString(mask, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 30,
        1055 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                // Passes the handler's own adContext, not any context stored in the bridge. The
                // returned FetchManagerMap carries that context into every later dispatch.
                return AmazonAdBridge.wrapManagers(owner, (HashMap) args.get(0), adContext);
            }
        });

        key = decodeString((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), Color.green(0) + 23,
        Color.argb(0, 0, 0, 0) + 1085).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                // The argument must be a ThreadPoolExecutor. The returned FetchExecutor copies its
                // pool sizes and keep-alive and uses its queue.
                return AmazonAdBridge.createExecutor(owner, (ThreadPoolExecutor) args.get(0), adContext);
            }
        });

        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        key = decodeString((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 52237),
        15 - (ViewConfiguration.getLongPressTimeout() >> 16),
        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1108).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                // The handlers from here on take an ApsAd as the first argument rather than a DTB
                // response or size.
                return AmazonAdBridge.getApsAdRequest((ApsAd) args.get(0));
            }
        });

        key = decodeString((char) (Drawable.resolveOpacity(0, 0) + 24604), (ViewConfiguration.getLongPressTimeout() >> 16) + 10,
        (ViewConfiguration.getTouchSlop() >> 8) + 1123).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                // Returns the bid info for the ApsAd in the first argument.
                return AmazonAdBridge.getBidInfo((ApsAd) args.get(0));
            }
        });

        key = decodeString((char) (18812 - TextUtils.indexOf("", '0', 0)), 13 - ExpandableListView.getPackedPositionType(0L),
        1133 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                // Returns the price point for the ApsAd in the first argument.
                return AmazonAdBridge.getPricePoint((ApsAd) args.get(0));
            }
        });

        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        key = decodeString((char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), Color.red(0) + 11,
        Color.alpha(0) + 1146).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                // Returns the slot UUID for the ApsAd in the first argument.
                return AmazonAdBridge.getSlotUuid((ApsAd) args.get(0));
            }
        });

        zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        key = decodeString((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 64088),
        TextUtils.getOffsetBefore("", 0) + 14, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1157).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                // Returns the ad format for the ApsAd in the first argument.
                return AmazonAdBridge.getFormat((ApsAd) args.get(0));
            }
        });

        mask = (char) (23348 - Color.red(0));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        key = decodeString(mask, 11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
        (android.os.Process.myTid() >> 22) + 1171).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                // Returns the ad loader for the ApsAd in the first argument.
                return AmazonAdBridge.getAdLoader((ApsAd) args.get(0));
            }
        });

        mask = (char) (-1 - MotionEvent.axisFromString(""));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        key = decodeString(mask, 10 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1182).intern();
        ret.put(key, new ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext adContext) {
                // Returns the banner view for the ApsAd in the first argument.
                return AmazonAdBridge.getDtbAdView((ApsAd) args.get(0));
            }
        });

        int i = counter + 119;
        cursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // The caller receives the mutable HashMap itself, so changes it makes affect only that
        // copy of the table.
        return ret;
    }

    @Override
    public final String getVersion() {
        cursor = (counter + 43) % 128;
        // Reads the SDK version directly from AdRegistration. parseVersion relies on this value
        // and matches it against its pattern.
        String version = AdRegistration.getVersion();
        int i = counter + 17;
        cursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return version;
    }

    // Decodes a string from the XOR-masked character table.
    private static String decodeString(char mask, int length, int start) {
        // Shares CharCipher.lock and CharCipher.index with FetchManagerMap.decodeString. Without
        // the lock, two concurrent decodes would overwrite each other's loop index.
        synchronized (CharCipher.lock) {
            char[] data = new char[length];
            // The shared index is reset on every call, so each decode starts at position 0 of its
            // own slice.
            CharCipher.index = 0;
            while (true) {
                int position = CharCipher.index;
                // A length of 0 returns an empty string right away. A negative length has already
                // failed at the array allocation.
                if (position >= length) {
                    return new String(data);
                }
                // The char is promoted to long, XORed with position times seed and then with mask,
                // and the cast keeps the low 16 bits. At position 0 the product is 0, so the
                // output is charTable[start] XOR mask. An index at or past 1191 throws
                // ArrayIndexOutOfBoundsException.
                data[position] = (char) (charTable[start + position] ^ position * seed ^ mask);
                position++;
                CharCipher.index = position;
            }
        }
    }

    // Resolves a supported SDK class from its name.
    @Override
    public final Class resolveClass(String name) {
        // Works in two steps: the first switch turns the name into a class index, and the second
        // switch maps that index to a Class. Indexes are kept separate from the Class values so
        // that several accepted names can share one result.
        int classIndex;
        lookup: {
            // hashCode is only a quick filter. Every case still compares the full name with equals
            // against a decoded string, because different strings can share a hash. A null name
            // throws NullPointerException here.
            switch (name.hashCode()) {
                case -2137858584:
                    if (name.equals(decodeString((char) (TextUtils.getOffsetAfter("", 0) + 62702),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 11,
                            204 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                        classIndex = 8;
                        // break lookup leaves the labeled block and skips the -1 assignment, so
                        // the chosen index reaches the second switch.
                        break lookup;
                    }
                    // A plain break only leaves the switch, so control falls to the line that
                    // resets classIndex to -1.
                    break;
                case -2133119933:
                    {
                        char mask = (char) (TextUtils.indexOf("", "", 0) + 60704);
                        int length = TextUtils.getCapsMode("", 0, 0) + 15;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (name.equals(decodeString(mask, length,
                                674 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                            classIndex = 34;
                            break lookup;
                        }
                        break;
                    }
                case -1987686071:
                    {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (name.equals(decodeString((char) (1
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                Color.red(0) + 13, ExpandableListView.getPackedPositionType(0L) + 482).intern())) {
                            classIndex = 24;
                            break lookup;
                        }
                        break;
                    }
                case -1885106463:
                    if (name.equals(decodeString((char) (37112 - KeyEvent.normalizeMetaState(0)),
                            11 - (android.os.Process.myPid() >> 22), View.getDefaultSize(0, 0) + 27).intern())) {
                        classIndex = 1;
                        break lookup;
                    }
                    break;
                case -1879113962:
                    {
                        char mask = (char) (41114 - ExpandableListView.getPackedPositionChild(0L));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (name.equals(decodeString(mask,
                                10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                280 - View.MeasureSpec.getMode(0)).intern())) {
                            classIndex = 13;
                            break lookup;
                        }
                        break;
                    }
                case -1879025222:
                    {
                        char mask = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        float maxVolume = AudioTrack.getMaxVolume();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (name.equals(decodeString(mask, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8,
                                241 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                            classIndex = 11;
                            break lookup;
                        }
                        break;
                    }
                case -1554728876:
                    if (name.equals(decodeString((char) (23771 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 45, TextUtils.getOffsetBefore("", 0) + 94).intern())) {
                        classIndex = 4;
                        break lookup;
                    }
                    break;
                case -1464660218:
                    {
                        // Set before the name check. If equals fails, the plain break below still
                        // reaches the reset to -1, so this early value never leaks.
                        classIndex = 20;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (name.equals(decodeString((char) (-1
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 28,
                                394 - TextUtils.getTrimmedLength("")).intern())) {
                            break lookup;
                        }
                        break;
                    }
                case -1358954558:
                    {
                        char mask = (char) (View.MeasureSpec.getMode(0) + 45542);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (name.equals(decodeString(mask,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 16,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 311).intern())) {
                            classIndex = 15;
                            break lookup;
                        }
                        break;
                    }
                case -1293925587:
                    {
                        if (!name.equals(decodeString((char) (TextUtils.lastIndexOf("", '0') + 45987),
                                23 - TextUtils.indexOf("", ""), TextUtils.lastIndexOf("", '0') + 72).intern())) {
                            break;
                        }
                        int next = cursor + 71;
                        counter = next % 128;
                        if (next % 2 != 0) {
                            classIndex = 5;
                            break lookup;
                        }
                        classIndex = 3;
                        break lookup;
                    }
                case -1291566264:
                    {
                        char mask = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (name.equals(decodeString(mask, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11,
                                TextUtils.getOffsetBefore("", 0) + 741).intern())) {
                            int next = counter + 35;
                            cursor = next % 128;
                            if (next % 2 == 0) {
                                classIndex = 12;
                                break lookup;
                            }
                            classIndex = 39;
                            break lookup;
                        }
                        break;
                    }
                case -1092884085:
                    {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (name.equals(decodeString((char) (23421
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 35,
                                152 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                            int current = counter;
                            int next = current + 109;
                            cursor = next % 128;
                            classIndex = next % 2 == 0 ? 86 : 6;
                            current += 109;
                            cursor = current % 128;
                            break lookup;
                        }
                        break;
                    }
                case -1090060454:
                    {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (name.equals(decodeString((char) (1
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                TextUtils.indexOf("", '0', 0, 0) + 13, View.resolveSizeAndState(0, 0, 0) + 215).intern())) {
                            cursor = (counter + 63) % 128;
                            classIndex = 9;
                            break lookup;
                        }
                        break;
                    }
                case -832298225:
                    if (name.equals(decodeString((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.green(0) + 16,
                            TextUtils.indexOf("", '0') + 496).intern())) {
                        classIndex = 25;
                        break lookup;
                    }
                    break;
                case -791598050:
                    {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char mask = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        int length = 11 - (ViewConfiguration.getTapTimeout() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (name.equals(decodeString(mask, length,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 720).intern())) {
                            classIndex = 37;
                            break lookup;
                        }
                        break;
                    }
                case -723985259:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char mask = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16399);
                        int length = 11 - (android.os.Process.myPid() >> 22);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (name.equals(decodeString(mask, length,
                                342 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))
                                .intern())) {
                            classIndex = 17;
                            break lookup;
                        }
                        break;
                    }
                case -696695160:
                    if (name.equals(decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 33,
                            ExpandableListView.getPackedPositionChild(0L) + 39).intern())) {
                        classIndex = 2;
                        break lookup;
                    }
                    break;
                case -694845532:
                    if (name.equals(decodeString((char) (TextUtils.indexOf("", '0', 0) + 25038),
                            13 - TextUtils.getOffsetAfter("", 0), 139 - (ViewConfiguration.getWindowTouchSlop() >> 8))
                            .intern())) {
                        classIndex = 5;
                        break lookup;
                    }
                    break;
                case -466918522:
                    if (name.equals(decodeString((char) (38882 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            22 - TextUtils.indexOf("", '0'), 371 - TextUtils.getOffsetBefore("", 0)).intern())) {
                        classIndex = 19;
                        break lookup;
                    }
                    break;
                case -341719851:
                    {
                        char mask = (char) (64527 - (ViewConfiguration.getScrollBarSize() >> 8));
                        int length = 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (name.equals(decodeString(mask, length,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 352)
                                .intern())) {
                            classIndex = 18;
                            break lookup;
                        }
                        break;
                    }
                case -300800492:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (name.equals(decodeString((char) (59131 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                16 - MotionEvent.axisFromString(""), TextUtils.lastIndexOf("", '0', 0, 0) + 512)
                                .intern())) {
                            classIndex = 26;
                            break lookup;
                        }
                        break;
                    }
                case -197992833:
                    if (name.equals(decodeString((char) (TextUtils.getOffsetAfter("", 0) + 3614),
                            KeyEvent.normalizeMetaState(0) + 23, TextUtils.indexOf("", "") + 528).intern())) {
                        classIndex = 27;
                        break lookup;
                    }
                    break;
                case -27446238:
                    {
                        char mask = (char) KeyEvent.keyCodeFromString("");
                        int length = 21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (name.equals(decodeString(mask, length, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 436)
                                .intern())) {
                            classIndex = 22;
                            break lookup;
                        }
                        break;
                    }
                case 66052:
                    if (name.equals(decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            2 - (byte) KeyEvent.getModifierMetaStateMask(), View.resolveSize(0, 0) + 665).intern())) {
                        counter = (cursor + 51) % 128;
                        classIndex = 32;
                        break lookup;
                    }
                    break;
                case 63478087:
                    if (name.equals(decodeString((char) (17931 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                            5 - ExpandableListView.getPackedPositionGroup(0L),
                            668 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                        classIndex = 33;
                        break lookup;
                    }
                    break;
                case 355568411:
                    {
                        char mask = (char) (-16728637 - Color.rgb(0, 0, 0));
                        int length = 12 - TextUtils.indexOf("", '0');
                        float pointLength = PointF.length(0.0F, 0.0F);
                        if (name.equals(decodeString(mask, length, 688 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern())) {
                            classIndex = 35;
                            break lookup;
                        }
                        break;
                    }
                case 568188517:
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (name.equals(decodeString((char) (27957 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 14,
                                (ViewConfiguration.getTouchSlop() >> 8) + 326).intern())) {
                            classIndex = 16;
                            break lookup;
                        }
                        break;
                    }
                case 620798166:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (name.equals(decodeString((char) (12487
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                14 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                227 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                            classIndex = 10;
                            break lookup;
                        }
                        break;
                    }
                case 788901082:
                    {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (name.equals(decodeString((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 13, 423 - TextUtils.indexOf("", "", 0, 0))
                                .intern())) {
                            cursor = (counter + 85) % 128;
                            classIndex = 21;
                            break lookup;
                        }
                        break;
                    }
                case 1036908700:
                    {
                        char mask = (char) (5981 - TextUtils.lastIndexOf("", '0', 0));
                        int length = 14 - (ViewConfiguration.getTapTimeout() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (name.equals(decodeString(mask, length, 14 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))
                                .intern())) {
                            classIndex = 0;
                            break lookup;
                        }
                        break;
                    }
                case 1251356764:
                    if (name.equals(decodeString((char) (TextUtils.getTrimmedLength("") + 24919), View.getDefaultSize(0, 0) + 41,
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 615).intern())) {
                        classIndex = 30;
                        break lookup;
                    }
                    break;
                case 1306698049:
                    {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (name.equals(decodeString((char) (54726
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                17 - (ViewConfiguration.getEdgeSlop() >> 16),
                                187 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                            classIndex = 7;
                            break lookup;
                        }
                        break;
                    }
                case 1328085269:
                    {
                        char mask = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (name.equals(decodeString(mask, 26 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 456).intern())) {
                            cursor = (counter + 75) % 128;
                            classIndex = 23;
                            break lookup;
                        }
                        break;
                    }
                case 1340383521:
                    {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (name.equals(decodeString((char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 9,
                                TextUtils.indexOf("", '0') + 733).intern())) {
                            classIndex = 38;
                            break lookup;
                        }
                        break;
                    }
                case 1340427404:
                    if (name.equals(decodeString((char) KeyEvent.keyCodeFromString(""), 8 - TextUtils.lastIndexOf("", '0'),
                            656 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                        classIndex = 31;
                        break lookup;
                    }
                    break;
                case 1600627740:
                    {
                        char mask = (char) (45496 - View.getDefaultSize(0, 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (name.equals(decodeString(mask, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19,
                                701 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                            cursor = (counter + 81) % 128;
                            classIndex = 36;
                            break lookup;
                        }
                        break;
                    }
                case 1648408950:
                    if (name.equals(decodeString((char) Gravity.getAbsoluteGravity(0, 0),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 13,
                            TextUtils.getOffsetAfter("", 0) + 602).intern())) {
                        cursor = (counter + 41) % 128;
                        classIndex = 29;
                        break lookup;
                    }
                    break;
                case 1713728997:
                    if (name.equals(decodeString((char) ((ViewConfiguration.getTouchSlop() >> 8) + 23086),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 51, 551 - TextUtils.getOffsetBefore("", 0))
                            .intern())) {
                        classIndex = 28;
                        break lookup;
                    }
                    break;
                case 2019413793:
                    if (name.equals(decodeString((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                            View.combineMeasuredStates(0, 0) + 31, TextUtils.getOffsetBefore("", 0) + 249).intern())) {
                        classIndex = 12;
                        break lookup;
                    }
                    break;
                case 2144664800:
                    if (name.equals(decodeString((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 56160),
                            22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            TextUtils.indexOf("", "", 0, 0) + 289).intern())) {
                        classIndex = 14;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Reached for any unknown hash and for any hash match whose equals check failed.
            classIndex = -1;
        }
        // Several indexes share one class, for example 1 and 2 both yield DTBActivity. Two
        // different accepted names can therefore resolve to the same type.
        switch (classIndex) {
            case 0:
                return AdRegistration.class;
            case 1:
            case 2:
                return DTBActivity.class;
            case 3:
            case 4:
                return DTBInterstitialActivity.class;
            case 5:
            case 6:
                return DTBAdActivity.class;
            case 7:
                return DTBAdInterstitial.class;
            case 8:
                return DTBAdLoader.class;
            case 9:
                return DTBAdRequest.class;
            case 10:
                return DTBAdResponse.class;
            case 11:
            case 12:
                return DTBAdView.class;
            case 13:
                return DTBAdSize.class;
            case 14:
                return DTBAdViewSupportClient.class;
            case 15:
                return DTBFetchFactory.class;
            case 16:
                return DTBFetchManager.class;
            case 17:
                return DTBRenderer.class;
            case 18:
                return DTBAdBannerListener.class;
            case 19:
                return DTBAdBaseBannerListener.class;
            case 20:
                return DTBAdBaseInterstitialListener.class;
            case 21:
                return DTBAdCallback.class;
            case 22:
                return DTBAdExpandedListener.class;
            case 23:
                return DTBAdInterstitialListener.class;
            case 24:
                return DTBAdListener.class;
            case 25:
                // Indexes 25 and 26 resolve to this bridge's own inner wrappers rather than to SDK
                // types.
                return FetchManagerMap.class;
            case 26:
                return FetchExecutor.class;
            case 27:
            case 28:
                return ApsInterstitialActivity.class;
            case 29:
            case 30:
                return ApsAdActivity.class;
            case 31:
                return ApsAdView.class;
            case 32:
                return Aps.class;
            case 33:
                return ApsAd.class;
            case 34:
                return ApsAdController.class;
            case 35:
                return ApsAdListener.class;
            case 36:
                return ApsAdRequestListener.class;
            case 37:
                return ApsAdFormat.class;
            case 38:
                return ApsAdType.class;
            case 39:
                return ApsAdRequest.class;
            default:
                // Names that are not accepted yield null instead of throwing, so callers must
                // check the result.
                return null;
        }
    }

    private static String readPricePoints(DTBAdResponse adResponse, DTBAdSize adSize) {
        cursor = (counter + 89) % 128;
        // Price points are read per ad size, so the same response can give different strings for
        // different sizes.
        String pricePoints = adResponse.getPricePoints(adSize);
        cursor = (counter + 59) % 128;
        return pricePoints;
    }

    private static String readSlotUuidOf(DTBAdSize adSize) {
        cursor = (counter + 39) % 128;
        // Reads the slot UUID from the size object. getSlotUUID is its only caller.
        String slotUuid = adSize.getSlotUUID();
        counter = (cursor + 123) % 128;
        return slotUuid;
    }

    private FetchManagerMap createManagerMap(HashMap<String, DTBFetchManager> map, AdContext adContext) {
        // Instance method, so new FetchManagerMap is bound to this bridge as its enclosing
        // instance, and the wrapper's owner field records that binding.
        FetchManagerMap ret = new FetchManagerMap(map, adContext);
        int i = cursor + 93;
        counter = i % 128;
        if (i % 2 != 0) {
            int trap = 82 / 0;
        }
        return ret;
    }

    private FetchExecutor createFetchExecutor(ThreadPoolExecutor executor, AdContext adContext) {
        // Builds the executor wrapper with this bridge as its enclosing instance, so its execute
        // calls dispatch on this bridge.
        FetchExecutor ret = new FetchExecutor(executor, adContext);
        int i = cursor + 97;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return ret;
    }

    /**
     * T is inferred as an unchecked exception at the call site, so a checked Throwable can be
     * thrown without being declared. The generic cast is erased, so the same object is thrown
     * unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A new thread pool that reports each submitted command to the owning bridge and then runs it
     * like a normal ThreadPoolExecutor. self lets dispatch receive the wrapper as its executor.
     */
    public class FetchExecutor extends ThreadPoolExecutor implements Dispatchable {
        /**
         * Separate from the outer class's counters; both pairs follow the same modulo-128 rule
         * independently.
         */
        private static int cursor = 1;
        private static int counter;
        /**
         * Key material for decodeBlock. It is cloned on each call, so whatever expandKey does to
         * the key changes only that copy.
         */
        private static int[] pathIndices = {};
        /**
         * Set from the enclosing instance in the constructor; every dispatch from execute goes to
         * this bridge.
         */
        private AmazonAdBridge owner;
        /**
         * The context given when the wrapper was built. It is sent with every dispatched command.
         */
        private AdContext context;

        public FetchExecutor(ThreadPoolExecutor original, AdContext adContext) {
            // Copies the core and maximum pool sizes and passes the original's work queue object.
            // Keep-alive is read in milliseconds, so any finer part is dropped. This constructor
            // uses the default thread factory and rejection policy; the original's factory,
            // handler and core-thread timeout flag are not copied.
            super(original.getCorePoolSize(), original.getMaximumPoolSize(),
                    original.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, original.getQueue());
            this.owner = AmazonAdBridge.this;
            this.context = adContext;
        }

        /**
         * Returns this wrapper typed as ThreadPoolExecutor. self is the only caller.
         */
        private ThreadPoolExecutor getExecutor() {
            int i = counter + 123;
            int next = i % 128;
            cursor = next;
            if (i % 2 == 0) {
                throw null;
            }
            next += 15;
            counter = next % 128;
            return this;
        }

        @Override
        public void execute(Runnable command) {
            int i = cursor + 63;
            counter = i % 128;
            if (i % 2 != 0) {
                BridgeBase bridge = owner;
                AdContext adContext = context;
                String name = decodeBlock(new int[]{},
                        TextUtils.indexOf("", 'A') + 59).intern();
                Object[] dispatchArgs = new Object[1];
                dispatchArgs[1] = command;
                bridge.dispatch(this, adContext, name, dispatchArgs);
            } else {
                // The command is reported to the owner before it is handed to super.execute. If
                // the pool then rejects it with the default policy's RejectedExecutionException,
                // the dispatch has already happened.
                owner.dispatch(this, context,
                        decodeBlock(new int[]{},
                        24 - TextUtils.indexOf("", '0')).intern(), command);
            }
            // The superclass runs the command or queues it as usual; the wrapper does not change
            // scheduling.
            super.execute(command);
            cursor = (counter + 79) % 128;
        }

        @Override
        public final Object self() {
            int i = counter + 1;
            cursor = i % 128;
            if (i % 2 == 0) {
                getExecutor();
                throw null;
            }
            ThreadPoolExecutor executor = getExecutor();
            cursor = (counter + 21) % 128;
            return executor;
        }

        // Decodes a string from blocks of 32-bit values with a Feistel-style cipher.
        private static String decodeBlock(int[] values, int length) {
            // All working state lives in the static FeistelCipherState fields, so the lock
            // serializes decodes and keeps their left, right and index values from mixing.
            synchronized (FeistelCipherState.lock) {
                char[] block = new char[4];
                // Each 32-bit input value produces two chars, so the output holds twice as many
                // chars as there are input values.
                char[] decoded = new char[values.length << 1];
                // The key must hold at least 18 entries: 16 round keys plus the two whitening
                // words used after the rounds.
                int[] key = pathIndices.clone();
                FeistelCipherState.index = 0;
                while (true) {
                    int position = FeistelCipherState.index;
                    if (position >= values.length) {
                        // length may trim trailing padding, but it must not exceed twice
                        // values.length or the String constructor throws.
                        return new String(decoded, 0, length);
                    }
                    // Each block reads two consecutive ints, so values must have an even length;
                    // an odd length throws at values[position + 1].
                    int first = values[position];
                    char high0 = block[0] = (char) (first >> 16);
                    char low0 = block[1] = (char) first;
                    char high1 = block[2] = (char) (values[position + 1] >> 16);
                    position++;
                    char low1 = block[3] = (char) values[position];
                    // Rebuilds each int from its halves. For example, an int 0x00010002 splits
                    // into 0x0001 and 0x0002, and (0x0001 << 16) + 0x0002 gives 0x00010002 again.
                    FeistelCipherState.left = (high0 << 16) + low0;
                    FeistelCipherState.right = (high1 << 16) + low1;
                    // Called before and after each block with the same array. Whatever it does
                    // runs on the per-call clone.
                    FeistelCipherState.expandKey(key);
                    // Each of the 16 rounds XORs left with the round key, mixes it, XORs the
                    // result into right, and swaps the halves. The loop ends with one extra swap,
                    // which the next step reverses.
                    for (int round = 0; round < 16; round++) {
                        int mixed = FeistelCipherState.mix(FeistelCipherState.left ^= key[round]) ^ FeistelCipherState.right;
                        int previousLeft = FeistelCipherState.left;
                        FeistelCipherState.left = mixed;
                        FeistelCipherState.right = previousLeft;
                    }
                    int finalLeft = FeistelCipherState.left;
                    int finalRight = FeistelCipherState.right;
                    // Swaps the halves back and XORs them with the last two key words, key[16] and
                    // key[17], to give the output block.
                    int newRight = finalLeft ^ key[16];
                    FeistelCipherState.right = newRight;
                    int newLeft = finalRight ^ key[17];
                    FeistelCipherState.left = newLeft;
                    // Unsigned shifts split each 32-bit half into a high char and a low char. They
                    // are written in high-then-low order for left, then for right.
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    FeistelCipherState.expandKey(key);
                    int offset = FeistelCipherState.index;
                    // index moves forward by 2 per block, the number of ints consumed. So offset
                    // << 1 points to the next free four-char slot: the first block fills chars 0
                    // to 3 and the second fills chars 4 to 7.
                    decoded[offset << 1] = block[0];
                    decoded[(offset << 1) + 1] = block[1];
                    decoded[(offset << 1) + 2] = block[2];
                    decoded[(offset << 1) + 3] = block[3];
                    FeistelCipherState.index = offset + 2;
                }
            }
        }
    }

    /**
     * A HashMap of fetch managers that reports every put to the owning bridge before storing the
     * entry. self lets dispatch receive the map itself.
     */
    public class FetchManagerMap extends HashMap implements Dispatchable {
        private static int cursor = 1;
        private static int counter;
        /**
         * This class's own table and seed. Its decodeString reads these rather than the outer
         * ones, though it uses the same CharCipher lock.
         */
        private static char[] charTable = {};
        private static long seed = 6606187368000552317L;
        private AmazonAdBridge owner;
        private AdContext context;

        /**
         * Copies the mappings of the given map into this one. Later changes to either map do not
         * affect the other.
         */
        public FetchManagerMap(HashMap<String, DTBFetchManager> original, AdContext adContext) {
            super(original);
            this.owner = AmazonAdBridge.this;
            this.context = adContext;
        }

        /**
         * Returns this map typed as the generic fetch-manager HashMap. self is the only caller.
         */
        private HashMap<String, DTBFetchManager> getMap() {
            int i = counter + 99;
            cursor = i % 128;
            if (i % 2 == 0) {
                int trap = 79 / 0;
            }
            return this;
        }

        /**
         * Same algorithm as the outer decodeString, but it reads this class's charTable and seed.
         * It shares CharCipher.lock, so decodes in both classes are serialized together.
         */
        private static String decodeString(char mask, int length, int start) {
            synchronized (CharCipher.lock) {
                char[] data = new char[length];
                CharCipher.index = 0;
                while (true) {
                    int position = CharCipher.index;
                    if (position >= length) {
                        return new String(data);
                    }
                    data[position] = (char) (charTable[start + position] ^ position * seed ^ mask);
                    position++;
                    CharCipher.index = position;
                }
            }
        }

        @Override
        public Object put(Object key, Object value) {
            cursor = (counter + 97) % 128;
            DTBFetchManager manager = putManager((String) key, (DTBFetchManager) value);
            int i = counter + 91;
            cursor = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return manager;
        }

        @Override
        public final Object self() {
            int i = cursor + 95;
            counter = i % 128;
            HashMap<String, DTBFetchManager> map;
            if (i % 2 != 0) {
                map = getMap();
                int trap = 46 / 0;
            } else {
                map = getMap();
            }
            int next = counter + 65;
            cursor = next % 128;
            if (next % 2 == 0) {
                int trap = 52 / 0;
            }
            return map;
        }

        /**
         * Reports the map, its context, a decoded event name, the key and the value to the owner
         * before storing. Any handler therefore sees the map as it was before this entry was
         * added. It returns the previous value for the key, or null if there was none.
         */
        private DTBFetchManager putManager(String method, DTBFetchManager value) {
            cursor = (counter + 5) % 128;
            owner.dispatch(this, context,
                    decodeString((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 44368),
                    TextUtils.indexOf("", "", 0) + 27, View.MeasureSpec.getSize(0)).intern(), method, value);
            // super.put stores the entry directly, so this step does not go back through the
            // overridden put and dispatch a second time.
            DTBFetchManager previous = (DTBFetchManager) super.put(method, value);
            cursor = (counter + 97) % 128;
            return previous;
        }
    }
}
