/*
 * Tests the ad-network bridge classes against the SDK classes on the test classpath. Static
 * accessors read values out of SDK objects, setters hand listeners to SDK objects, and getVersion
 * returns the SDK's own version value. Listeners that a bridge cannot read back are pulled
 * straight from the SDK object's field through listenerOf. Later tests cover EmptyChannel, the
 * three state handlers that share one BridgeBase's JSON state, and the exception each bridge or
 * provider throws when resolving class names, building handler maps, loading or reading provider
 * data.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fyber.FairBid;
import com.fyber.Fyber;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdViewEventListener;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.my.target.common.MyTargetManager;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.Tapjoy;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import io.bidmachine.BidMachine;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdNetworkBridgesTest {

    /** The listener that a stand-in SDK object (or class) was handed. */
    private static Object listenerOf(Object target, String name) throws Exception {
        // A Class argument means the listener sits in a static field. The field is looked up on
        // that class and later read with a null receiver. getDeclaredField sees only fields
        // declared on that exact class, so a field inherited from a superclass gives
        // NoSuchFieldException.
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        Field field = type.getDeclaredField(name);
        // This is needed because the SDK fields may be private. Without it, the read would throw
        // IllegalAccessException.
        field.setAccessible(true);
        return field.get(target instanceof Class ? null : target);
    }

    @Test
    public void yandexHandlersReadAdsAndSetListeners() throws Exception {
        MediaFile file = new MediaFile("https://ads.test/v.mp4");
        VideoAd video = new VideoAd(file, "info");
        assertEquals("https://ads.test/v.mp4 info", AdSdkBridge.urlOf(AdSdkBridge.mediaFileOf(video)) + " "
                + AdSdkBridge.videoInfoOf(video));
        AdInfo info = new AdInfo("unit-1");
        InterstitialAd interstitial = new InterstitialAd(info);
        RewardedAd rewarded = new RewardedAd(new AdInfo("unit-2"));
        // Interstitial and rewarded ads reach their AdInfo through different accessors, but both
        // then go through adUnitIdOf.
        assertEquals("unit-1 unit-2", AdSdkBridge.adUnitIdOf(AdSdkBridge.adInfoOf(interstitial)) + " "
                + AdSdkBridge.adUnitIdOf(AdSdkBridge.rewardedAdInfo(rewarded)));
        // rawDataOf returns the JSON text unchanged. The Reward(5, "coins") gives amount 5 and
        // type "coins", which produces "{\"p\":1} 5 coins".
        assertEquals("{\"p\":1} 5 coins", AdSdkBridge.rawDataOf(new ImpressionData("{\"p\":1}")) + " "
                + AdSdkBridge.rewardAmount(new Reward(5, "coins")) + " " + AdSdkBridge.rewardTypeOf(new Reward(5, "coins")));

        BannerAdView banner = new BannerAdView();
        // Each listener is an empty anonymous implementation. Only its identity matters, because
        // the checks below use assertSame.
        BannerAdEventListener bannerListener = new BannerAdEventListener() { };
        AdSdkBridge.setBannerListener(banner, bannerListener);
        InterstitialAdEventListener interstitialListener = new InterstitialAdEventListener() { };
        AdSdkBridge.setInterstitialListener(interstitial, interstitialListener);
        RewardedAdEventListener rewardedListener = new RewardedAdEventListener() { };
        AdSdkBridge.setRewardedListener(rewarded, rewardedListener);
        VideoController controller = new VideoController();
        VideoEventListener videoListener = new VideoEventListener() { };
        AdSdkBridge.setVideoListener(controller, videoListener);
        // assertSame requires each setter to store the very object it was given, not a wrapper.
        // All four SDK objects keep it in a field named "listener".
        assertSame(bannerListener, listenerOf(banner, "listener"));
        assertSame(interstitialListener, listenerOf(interstitial, "listener"));
        assertSame(rewardedListener, listenerOf(rewarded, "listener"));
        assertSame(videoListener, listenerOf(controller, "listener"));

        // The version must match the SDK's own library version exactly.
        assertEquals(MobileAds.getLibraryVersion(), new AdSdkBridge("yandex").getVersion());
    }

    @Test
    public void gdtHandlersReadAds() {
        // getAdManager must return the same manager object the SDK hands out, not a new one.
        assertSame(GDTAdSdk.getGDTAdManger(), GdtApiBridge.getAdManager());
        assertEquals("app-1", GdtApiBridge.getAppId(new APPStatus("app-1")));
        Map<String, Object> extra = Map.of("k", "v");
        // Both the plain ad and the interstitial were built with the same map instance, and each
        // accessor must return that instance.
        assertSame(extra, GdtApiBridge.getExtraInfoMap(new LiteAbstractAD(extra)));
        assertSame(extra, GdtApiBridge.getInterstitialExtMap(new UnifiedInterstitialAD(extra)));
        RewardVideoAD reward = new RewardVideoAD(Map.of("e", "x"), 2);
        // The reward type 2 and the single-entry map print through Map.toString as "2 {e=x}".
        assertEquals("2 {e=x}", GdtApiBridge.getRewardType(reward) + " " + GdtApiBridge.getExtsMap(reward));
        assertEquals(SDKStatus.getIntegrationSDKVersion(), new GdtApiBridge("gdt").getVersion());
    }

    @Test
    public void tapjoyHandlersReadPlacementsAndSetTheVideoListener() {
        // The placement data carries a name, a URL and an HTTP response body, and each is read by
        // its own accessor.
        TJPlacementData data = new TJPlacementData("main", "https://tj.test/a", "<html/>");
        assertEquals("main https://tj.test/a <html/> https://tj.test/b", TapjoyBridge.placementName(data) + " "
                + TapjoyBridge.url(data) + " " + TapjoyBridge.httpResponse(data) + " "
                + TapjoyBridge.lastUrl(new TJSplitWebView("https://tj.test/b")));
        TJPlacementListener listener = new TJPlacementListener() { };
        // The placement listener is given through the constructor. The video listener is set
        // afterwards through the bridge.
        TJPlacement placement = new TJPlacement("offers", listener);
        TJPlacementVideoListener videoListener = new TJPlacementVideoListener() { };
        // After video() stores the video listener, name, listener and videoListener read the
        // placement back through the bridge alone.
        TapjoyBridge.video(placement, videoListener);
        assertEquals("offers", TapjoyBridge.name(placement));
        assertSame(listener, TapjoyBridge.listener(placement));
        assertSame(videoListener, TapjoyBridge.videoListener(placement));
        assertEquals(Tapjoy.getVersion(), new TapjoyBridge("tapjoy").getVersion());
    }

    @Test
    public void fiveHandlersReadAdsAndSetListeners() throws Exception {
        CreativeType creative = new CreativeType();
        // The constructor takes slot id, tag, ad parameter, creative type and advertiser name, in
        // the order they appear in the expected string.
        FiveAdCustomLayout ad = new FiveAdCustomLayout("slot-1", "tag-1", "param-1", creative, "Advertiser");
        assertEquals("slot-1 tag-1 param-1 Advertiser app-5", FiveAdBridge.getSlotId(ad) + " " + FiveAdBridge.getFiveAdTag(ad)
                + " " + FiveAdBridge.getAdParameter(ad) + " " + FiveAdBridge.getAdvertiserName(ad) + " "
                + FiveAdBridge.getAppId(new FiveAdConfig("app-5")));
        assertSame(creative, FiveAdBridge.getCreativeType(ad));
        // getAdInstance must return the SDK singleton itself.
        assertSame(FiveAd.getSingleton(), FiveAdBridge.getAdInstance());
        FiveAdListener listener = new FiveAdListener() { };
        FiveAdLoadListener loadListener = new FiveAdLoadListener() { };
        FiveAdViewEventListener viewListener = new FiveAdViewEventListener() { };
        // Three listeners are set on the same ad. Only the main listener is read back through the
        // bridge.
        FiveAdBridge.setListener(ad, listener);
        FiveAdBridge.setLoadListener(ad, loadListener);
        FiveAdBridge.setViewEventListener(ad, viewListener);
        assertSame(listener, FiveAdBridge.getListener(ad));
        // The load and view-event listeners are checked by reading the ad's own fields by name.
        assertSame(loadListener, listenerOf(ad, "loadListener"));
        assertSame(viewListener, listenerOf(ad, "viewEventListener"));
        assertEquals(FiveAd.getSdkSemanticVersion(), new FiveAdBridge("five").getVersion());
    }

    @Test
    public void maioAndFyberBridgesGiveVersionsListenerAndEmptyMap() throws Exception {
        // MaioAdapter.setListener is static and stores the listener in a static field of MaioAds.
        // That is why listenerOf is given the class rather than an object.
        MaioAdsListener listener = new MaioAdsListener();
        MaioAdapter.setListener(listener);
        assertSame(listener, listenerOf(MaioAds.class, "listener"));
        assertEquals(MaioAds.getSdkVersion(), new MaioAdapter("maio").getVersion());

        FyberAdapter fyber = new FyberAdapter("fyber");
        // FyberAdapter reports the SDK's release version constant and has an empty handler map.
        assertEquals(Fyber.RELEASE_VERSION_STRING, fyber.getVersion());
        assertTrue(fyber.getHandlers().isEmpty());
    }

    @Test
    public void emptyChannelLeadsNowhere() {
        EmptyChannel channel = new EmptyChannel("quality");
        // An EmptyChannel reports itself as terminal, offers no handlers and resolves the example
        // class name to null.
        assertTrue(channel.isTerminal());
        assertTrue(channel.getHandlers().isEmpty());
        assertNull(channel.resolveClass("com.example.Ad"));
        // Its name decodes an empty string (EmptyChannel:49).
        assertThrows(ArrayIndexOutOfBoundsException.class, channel::getName);
    }

    @Test
    public void stateHandlersSetAndReadTheBridgeState() throws Exception {
        // FyberAdapter serves only as a concrete BridgeBase. All three handlers wrap the same
        // bridge, so they read and write one shared state.
        BridgeBase bridge = new FyberAdapter("fyber");
        // SetValueHandler parses its single argument as a JSON object, stores its keys on the
        // bridge and returns TRUE. Here it stores slot="top" and n=2.
        assertEquals(Boolean.TRUE, new SetValueHandler(bridge).invoke(List.of("{\"slot\":\"top\",\"n\":2}"), null));
        // GetValueHandler looks up the one key it is given. "slot" returns the "top" stored just
        // before.
        assertEquals("top", new GetValueHandler(bridge).invoke(List.of("slot"), null));
        // With no arguments, GetStateHandler returns the whole state as a JSONObject, so n reads
        // back as 2.
        assertEquals(2, ((JSONObject) new GetStateHandler(bridge).invoke(List.of(), null)).getInt("n"));
        // A plain string that is not a JSON object is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new SetValueHandler(bridge).invoke(List.of("top"), null));
    }

    @Test
    public void classLookupsAndHandlerMapsStopOnHiddenNames() {
        // An unknown name matches no case; a known one decodes its name from an emptied table first.
        List<BridgeBase> bridges = List.of(new AdSdkBridge("y"), new GdtApiBridge("g"), new FyberAdapter("f"),
                new TapjoyBridge("t"), new MaioAdapter("m"), new FiveAdBridge("5"));
        // An unknown class name returns null from every bridge without throwing.
        for (BridgeBase bridge : bridges) {
            assertNull(bridge.resolveClass("com.example.Unknown"));
        }
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> bridges.get(0).resolveClass("Reward")); // AdSdkBridge:308
        assertThrows(StringIndexOutOfBoundsException.class, () -> bridges.get(1).resolveClass("GDTAdSdk")); // GdtApiBridge:240
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> bridges.get(2).resolveClass("Offer")); // FyberAdapter:120
        assertThrows(StringIndexOutOfBoundsException.class, () -> bridges.get(3).resolveClass("TJPlacement")); // TapjoyBridge:491
        assertThrows(UnsupportedEncodingException.class, () -> bridges.get(4).resolveClass("MaioAds")); // MaioAdapter:190
        assertThrows(UnsupportedEncodingException.class, () -> bridges.get(5).resolveClass("CreativeType")); // FiveAdBridge:553

        // Each handler map throws the same exception type as that bridge's resolveClass.
        // FyberAdapter (index 2) is left out, because its map was shown to be empty in an earlier
        // test.
        assertThrows(ArrayIndexOutOfBoundsException.class, bridges.get(0)::getHandlers); // AdSdkBridge:308
        assertThrows(StringIndexOutOfBoundsException.class, bridges.get(1)::getHandlers); // GdtApiBridge:240
        assertThrows(StringIndexOutOfBoundsException.class, bridges.get(3)::getHandlers); // TapjoyBridge:491
        assertThrows(UnsupportedEncodingException.class, bridges.get(4)::getHandlers); // MaioAdapter:190
        assertThrows(UnsupportedEncodingException.class, bridges.get(5)::getHandlers); // FiveAdBridge:553

        // Amazon's and Inneractive's static initializers read an empty string into their tables
        // (AmazonAdBridge:74, InneractiveAdapter:68): neither class loads.
        assertThrows(LinkageError.class, () -> new AmazonAdBridge("aps"));
        // LinkageError covers both ExceptionInInitializerError from a failed static initializer
        // and the NoClassDefFoundError the JVM throws on any later use of that class. The check
        // therefore holds whichever test touches the class first.
        assertThrows(LinkageError.class, () -> new InneractiveAdapter("ia"));
    }

    @Test
    public void providersNameTheirSdkClassAndStopOnHiddenData() {
        // The providers and classes lists are parallel: the provider at index i must report the
        // class at index i.
        List<SdkProvider> providers = List.of(new AdQualityProvider(), new BidMachineProvider(), new FairBidProvider(),
                new InMobiProvider(), new InneractiveProvider(), new MyTargetProvider());
        List<Class<?>> classes = List.of(IronSourceAdQuality.class, BidMachine.class, FairBid.class, InMobiSdk.class,
                InneractiveAdManager.class, MyTargetManager.class);
        for (int i = 0; i < providers.size(); i++) {
            SdkProvider provider = providers.get(i);
            // getSdkClass must return the SDK's class object itself.
            assertSame(classes.get(i), provider.getSdkClass());
            // Identity, size, label and version decode emptied data (AdQualityProvider:74, BidMachineProvider:108/113,
            // FairBidProvider:105, InMobiProvider:86, InneractiveProvider:71 and InneractiveAdapter:68, MyTargetProvider:83).
            assertThrows(Throwable.class, provider::getIdentity);
            assertThrows(Throwable.class, provider::getSize);
            assertThrows(Throwable.class, provider::getLabel);
            assertThrows(Throwable.class, provider::getVersion);
        }
    }
}
