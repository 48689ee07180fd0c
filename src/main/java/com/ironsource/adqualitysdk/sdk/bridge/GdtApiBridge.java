/*
 * Exposes a fixed set of GDT ad SDK calls and classes to a string-keyed bridge. getHandlers
 * returns a map from decoded names to handlers; each handler casts its first argument to a GDT
 * type and calls one public static accessor. resolveClass turns a decoded name into a GDT class
 * object. Names are recovered at run time by one of two decoders: a 16-round block routine keyed
 * by four char fields, or a running XOR over keyTable. Each decoder is guarded by its own lock
 * because it moves a shared static cursor. Every static accessor hands the SDK call to a private
 * reader and also moves the two mod-128 counters dispatchIndex and dispatchState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge bound to one API name through the BridgeBase constructor; it declares no instance fields,
 * so handlers, accessors and decoders all work through static members.
 */
public final class GdtApiBridge extends BridgeBase {

    /**
     * First of four 16-bit round keys read by decodeString: keyFirst and keySecond mix into the
     * second char of each pair, keyThird and keyFourth into the first.
     */
    private static char keyFirst = '\u8c1e';

    private static char keySecond = '\u17e6';

    private static char keyThird = '\u68fb';

    private static char keyFourth = '\u2d3a';

    // dispatchIndex and dispatchState are scrambled counters; some of their paths deliberately throw
    private static int dispatchState = 0;

    /**
     * Multiplier used by decodeXorString; each output char XORs in keySeed times its position.
     */
    private static long keySeed = -405243835019190868L;

    /**
     * Source chars for decodeXorString, read from offset mode onward; mode + length must stay
     * within the table or the read throws ArrayIndexOutOfBoundsException.
     */
    private static char[] keyTable = {};

    /**
     * Starting value of the counter pair. With dispatchState starting at 0, a first getAppId call
     * sets dispatchIndex to (0 + 109) % 128 = 109; every later write also stays in 0..127.
     */
    private static int dispatchIndex = 1;

    /**
     * Passes the API name straight to BridgeBase; nothing else is set up here.
     */
    public GdtApiBridge(String apiName) {
        super(apiName);
    }

    /**
     * Builds a new HashMap on every call, so a caller can change the result without affecting
     * later calls. Each key comes from a decoder and is interned. Each handler ignores the
     * AdContext and reads its only argument from list index 0. An empty list therefore raises
     * IndexOutOfBoundsException, and an argument of the wrong type raises ClassCastException.
     */
    @Override
    public final Map<String, ApiHandler> getHandlers() {
        Map<String, ApiHandler> map = new HashMap<>();

        // The length comes from a framework call with fixed inputs: View.getDefaultSize(0, 0)
        // returns the size 0 for an unspecified measure spec, so 14 chars are kept.
        map.put(decodeString("", View.getDefaultSize(0, 0) + 14).intern(), new ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                return getAdManager();
            }
        });

        // uptimeMillis is positive on a running device, so the sign expression yields 1 and the
        // decoder key becomes 64008 - 1 = 64007.
        long uptimeMillis = SystemClock.uptimeMillis();
        map.put(decodeXorString((char) (64008 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                TextUtils.indexOf("", '0', 0) + 9, TextUtils.getTrimmedLength("") + 319).intern(), new ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                // The argument must be an APPStatus; the handler's result is the app ID string.
                return getAppId((APPStatus) list.get(0));
            }
        });

        map.put(decodeString("", 12 - TextUtils.getOffsetBefore("", 0)).intern(), new ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                // Accepts any LiteAbstractAD subclass, since the extra-info read is declared on
                // that base type.
                return getExtraInfoMap((LiteAbstractAD) list.get(0));
            }
        });

        map.put(decodeString("", 15 - KeyEvent.normalizeMetaState(0)).intern(), new ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                // The int reward type is boxed into an Integer because invoke returns Object.
                return getRewardType((RewardVideoAD) list.get(0));
            }
        });

        map.put(decodeString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15).intern(), new ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                return getExtsMap((RewardVideoAD) list.get(0));
            }
        });

        map.put(decodeString("", KeyEvent.keyCodeFromString("") + 18).intern(), new ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                // The argument must be a UnifiedInterstitialAD; the handler's result is the ad's
                // ext map, passed through unchanged.
                return getInterstitialExtMap((UnifiedInterstitialAD) list.get(0));
            }
        });

        int step = dispatchState + 71;
        dispatchIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 35 / 0;
        }

        return map;
    }

    /**
     * Returns the ad manager obtained by fetchAdManager, then derives dispatchIndex from the
     * updated dispatchState. For example, dispatchState 87 gives (87 + 53) % 128 = 12.
     */
    public static IGDTAdManager getAdManager() {
        int step = dispatchIndex + 87;
        dispatchState = step % 128;
        IGDTAdManager adManager;
        if (step % 2 != 0) {
            adManager = fetchAdManager();
            int trap = 53 / 0;
        } else {
            adManager = fetchAdManager();
        }
        dispatchIndex = (dispatchState + 53) % 128;
        return adManager;
    }

    /**
     * Fetches the manager from the GDTAdSdk static accessor and leaves dispatchState at
     * (dispatchIndex + 115) % 128. For dispatchIndex 20 that is 135 % 128 = 7.
     */
    private static IGDTAdManager fetchAdManager() {
        dispatchState = (dispatchIndex + 73) % 128;
        IGDTAdManager adManager = GDTAdSdk.getGDTAdManger();
        dispatchState = (dispatchIndex + 115) % 128;
        return adManager;
    }

    /**
     * Reports the integration version string from SDKStatus as this bridge's version, then derives
     * dispatchIndex from dispatchState.
     */
    @Override
    public final String getVersion() {
        int step = dispatchIndex + 13;
        dispatchState = step % 128;
        String integrationSDKVersion;
        if (step % 2 != 0) {
            integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
            int trap = 69 / 0;
        } else {
            integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
        }
        dispatchIndex = (dispatchState + 59) % 128;
        return integrationSDKVersion;
    }

    /**
     * Returns the map that readExtraInfo got from the ad; no copy is made in this class.
     */
    public static Map getExtraInfoMap(LiteAbstractAD ad) {
        dispatchIndex = (dispatchState + 125) % 128;
        Map<String, Object> extraInfo = readExtraInfo(ad);
        int step = dispatchState + 19;
        dispatchIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return extraInfo;
    }

    /**
     * Reads the reward ad type through readRewardAdType and then advances dispatchIndex from
     * dispatchState by 61.
     */
    public static int getRewardType(RewardVideoAD ad) {
        int step = dispatchIndex + 83;
        dispatchState = step % 128;
        if (step % 2 != 0) {
            readRewardAdType(ad);
            throw null;
        }
        int rewardType = readRewardAdType(ad);
        dispatchIndex = (dispatchState + 61) % 128;
        return rewardType;
    }

    /**
     * Returns the string-to-string exts map of a reward video ad via readExts, then advances
     * dispatchIndex from dispatchState.
     */
    public static Map getExtsMap(RewardVideoAD ad) {
        dispatchState = (dispatchIndex + 3) % 128;
        Map<String, String> exts = readExts(ad);
        int step = dispatchState + 81;
        dispatchIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return exts;
    }

    /**
     * Makes the actual RewardVideoAD.getExts call. The raw Map reaches the Map<String, String>
     * return type through an unchecked conversion, so entry types are not checked here.
     */
    private static Map<String, String> readExts(RewardVideoAD ad) {
        int step = dispatchIndex + 125;
        dispatchState = step % 128;
        if (step % 2 != 0) {
            ad.getExts();
            throw null;
        }
        Map result = ad.getExts();
        dispatchIndex = (dispatchState + 29) % 128;
        return result;
    }

    /**
     * Unlike the other static accessors, this one has no branch; it moves both counters by 113.
     * For example, dispatchIndex 10 gives dispatchState 123, then dispatchIndex (123 + 113) % 128
     * = 108.
     */
    public static Map getInterstitialExtMap(UnifiedInterstitialAD ad) {
        dispatchState = (dispatchIndex + 113) % 128;
        Map ext = readInterstitialExt(ad);
        dispatchIndex = (dispatchState + 113) % 128;
        return ext;
    }

    /**
     * Returns the APPID string of the given APPStatus through readAppId.
     */
    public static String getAppId(APPStatus appStatus) {
        dispatchIndex = (dispatchState + 109) % 128;
        String appId = readAppId(appStatus);
        int step = dispatchIndex + 55;
        dispatchState = step % 128;
        if (step % 2 != 0) {
            int trap = 53 / 0;
        }
        return appId;
    }

    /**
     * Decodes a block-ciphered string (16 rounds per pair of chars) and returns its first {@code length} chars.
     */
    private static String decodeString(String param, int length) {
        // A null param gives a null array, so s.length below throws NullPointerException. The
        // string must also have even length, because each pass reads two chars and an odd tail
        // would run past the array.
        char[] s = param == null ? null : param.toCharArray();
        // BlockStringCodec.index is a shared static cursor, so the lock keeps concurrent decodes
        // from moving each other's position.
        synchronized (BlockStringCodec.lock) {
            char[] result = new char[s.length];
            BlockStringCodec.index = 0;
            char[] buf = new char[2];
            for (; BlockStringCodec.index < s.length; ) {
                buf[0] = s[BlockStringCodec.index++];
                buf[1] = s[BlockStringCodec.index++];
                // Each pair goes through 16 rounds. sum starts at 58224 and drops by 40503 per
                // round, so after the first round it is 17721. The compound assignments into char
                // truncate every update to 16 bits.
                int sum = 58224;
                for (int i = 0; i < 16; i++) {
                    // Each line uses the value the previous line just wrote, so their order
                    // matters: the second char is updated from the first, then the first from the
                    // new second.
                    buf[1] -= ((buf[0] << 4) + keySecond) ^ (buf[0] + sum) ^ ((buf[0] >>> 5) + keyFirst);
                    buf[0] -= ((buf[1] << 4) + keyThird) ^ (buf[1] + sum) ^ ((buf[1] >>> 5) + keyFourth);
                    sum -= 40503;
                }
                // index has already moved two past the pair, so index - 2 and index - 1 address
                // the pair's own slots.
                result[BlockStringCodec.index - 2] = buf[0];
                result[BlockStringCodec.index - 1] = buf[1];
            }
            // Only the first length chars are kept; length must not exceed the decoded array, or
            // the String constructor throws StringIndexOutOfBoundsException.
            return new String(result, 0, length);
        }
    }

    /**
     * Calls getAPPID on the given status object, so a null argument throws NullPointerException
     * after the first counter write.
     */
    private static String readAppId(APPStatus appStatus) {
        dispatchState = (dispatchIndex + 37) % 128;
        String result = appStatus.getAPPID();
        int step = dispatchState + 9;
        dispatchIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Reads the reward ad type from the SDK object and derives dispatchState from the new
     * dispatchIndex.
     */
    private static int readRewardAdType(RewardVideoAD ad) {
        int step = dispatchState + 33;
        dispatchIndex = step % 128;
        if (step % 2 == 0) {
            ad.getRewardAdType();
            throw null;
        }
        int adType = ad.getRewardAdType();
        dispatchState = (dispatchIndex + 19) % 128;
        return adType;
    }

    /**
     * Reads UnifiedInterstitialAD.getExt and returns it as a raw Map, with no copy and no type
     * check on its entries.
     */
    private static Map readInterstitialExt(UnifiedInterstitialAD ad) {
        int step = dispatchIndex + 71;
        dispatchState = step % 128;
        if (step % 2 != 0) {
            ad.getExt();
            throw null;
        }
        return ad.getExt();
    }

    /**
     * Maps an encoded class name to the matching GDT SDK class, or null if it is unknown.
     */
    @Override
    public final Class resolveClass(String s) {
        // Dispatches on String.hashCode first, then confirms each candidate with equals against
        // the decoded name, so a hash match alone never selects a class. A null name throws
        // NullPointerException here. Several names lead to the same class: LandscapeADActivity,
        // RewardvideoLandscapeADActivity, RewardvideoPortraitADActivity, ADActivity,
        // PortraitADActivity and DialogActivity each appear under more than one case.
        switch (s.hashCode()) {
            case -1950656211:
                if (s.equals(decodeString("", 19 - Color.blue(0)).intern())) {
                    dispatchState = (dispatchIndex + 41) % 128;
                    return LandscapeADActivity.class;
                }
                break;
            case -1537668511:
                if (s.equals(decodeXorString((char) (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.lastIndexOf("", '0', 0) + 22,
                        android.os.Process.getGidForName("") + 177).intern())) {
                    return UnifiedInterstitialAD.class;
                }
                break;
            case -1192770783: {
                // getThreadPriority(0) reads the calling thread's priority, which lies between -20
                // and 19. So priority + 20 is 0 to 39, shifting right by 6 gives 0, and the key is
                // 42715.
                char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 42715);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (s.equals(decodeXorString(key, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 31,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 32).intern())) {
                    dispatchState = (dispatchIndex + 49) % 128;
                    return RewardvideoLandscapeADActivity.class;
                }
                break;
            }
            case -1125491209: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (s.equals(decodeXorString((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                        10 - TextUtils.indexOf("", ""), 309 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    dispatchIndex = (dispatchState + 43) % 128;
                    return ADListener.class;
                }
                break;
            }
            case -1040623465: {
                float complexToFloat = TypedValue.complexToFloat(0);
                char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9053);
                // getFadingEdgeLength is a small pixel count, so shifting it right by 16 gives 0
                // and the length is 14.
                int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 14;
                float pointLength = PointF.length(0.0F, 0.0F);
                if (s.equals(decodeXorString(key, length, pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1).intern())) {
                    return DialogActivity.class;
                }
                break;
            }
            case -839956733:
                if (s.equals(decodeString("", TextUtils.lastIndexOf("", '0', 0) + 18).intern())) {
                    return UnifiedBannerView.class;
                }
                break;
            case -570955421: {
                char key = (char) TextUtils.indexOf("", "");
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (s.equals(decodeXorString(key, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21,
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 226).intern())) {
                    int v0 = dispatchIndex + 3;
                    dispatchState = v0 % 128;
                    if (v0 % 2 != 0) {
                        return null;
                    }
                    return RewardVideoADListener.class;
                }
                break;
            }
            case -427681737:
                // The cast to byte keeps only the low 8 bits of the modifier mask before 8 is
                // added to form the length.
                if (s.equals(decodeString("", (byte) KeyEvent.getModifierMetaStateMask() + 8).intern())) {
                    dispatchState = (dispatchIndex + 101) % 128;
                    return ADEvent.class;
                }
                break;
            case -358530385: {
                // The scroll friction constant is positive, so the sign expression adds 1 and the
                // key is 8443.
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (s.equals(decodeXorString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8442),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12, TextUtils.indexOf("", '0') + 248).intern())) {
                    dispatchIndex = (dispatchState + 117) % 128;
                    return LoadAdParams.class;
                }
                break;
            }
            case -311779863:
                if (s.equals(decodeXorString((char) (-1 - TextUtils.indexOf("", '0', 0)),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 43, 61 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    return RewardvideoLandscapeADActivity.class;
                }
                break;
            case -301299368:
                if (s.equals(decodeString("", 17 - KeyEvent.normalizeMetaState(0)).intern())) {
                    return RewardVideoAD.ADListenerAdapter.class;
                }
                break;
            case -287046183:
                if (s.equals(decodeXorString((char) ExpandableListView.getPackedPositionGroup(0L),
                        ExpandableListView.getPackedPositionChild(0L) + 30, 104 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                    return RewardvideoPortraitADActivity.class;
                }
                break;
            case -207731435: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (s.equals(decodeString("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 30).intern())) {
                    return PortraitADActivity.class;
                }
                break;
            }
            case 2003474:
                if (s.equals(decodeXorString((char) Color.green(0), 3 - TextUtils.lastIndexOf("", '0', 0),
                        TextUtils.indexOf("", '0') + 292).intern())) {
                    int v02 = dispatchIndex + 67;
                    dispatchState = v02 % 128;
                    if (v02 % 2 != 0) {
                        return PortraitADActivity.class;
                    }
                    return ACTD.class;
                }
                break;
            case 167349330:
                if (s.equals(decodeString("", View.getDefaultSize(0, 0) + 10).intern())) {
                    return ADActivity.class;
                }
                break;
            case 555831221:
                if (s.equals(decodeXorString((char) (13804 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                        22 - (byte) KeyEvent.getModifierMetaStateMask(), 259 - (android.os.Process.myPid() >> 22)).intern())) {
                    dispatchIndex = (dispatchState + 57) % 128;
                    return UnifiedBannerADListener.class;
                }
                break;
            case 796884557:
                if (s.equals(decodeXorString((char) (TextUtils.indexOf("", '0', 0, 0) + 27269),
                        18 - TextUtils.getCapsMode("", 0, 0), Color.blue(0) + 14).intern())) {
                    return PortraitADActivity.class;
                }
                break;
            case 814717722:
                if (s.equals(decodeString("", 23 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    return ADActivity.class;
                }
                break;
            case 937653587: {
                // The scroll delay in milliseconds is far below 65536, so the shift yields 0 and
                // the key is 33658.
                char key = (char) (33658 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                int length = 9 - View.combineMeasuredStates(0, 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (s.equals(decodeXorString(key, length,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 281).intern())) {
                    return APPStatus.class;
                }
                break;
            }
            case 1265986405:
                if (s.equals(decodeString("", View.resolveSize(0, 0) + 32).intern())) {
                    return LandscapeADActivity.class;
                }
                break;
            case 1305853839:
                if (s.equals(decodeString("", 13 - Color.argb(0, 0, 0, 0)).intern())) {
                    return RewardVideoAD.class;
                }
                break;
            case 1336889139:
                if (s.equals(decodeXorString((char) (38949 - TextUtils.indexOf("", '0', 0, 0)), 14 - KeyEvent.keyCodeFromString(""),
                        295 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                    int v03 = dispatchIndex + 105;
                    dispatchState = v03 % 128;
                    if (v03 % 2 != 0) {
                        return DialogActivity.class;
                    }
                    return LiteAbstractAD.class;
                }
                break;
            case 1773421109:
                if (s.equals(decodeXorString((char) (53350 - (byte) KeyEvent.getModifierMetaStateMask()),
                        KeyEvent.getDeadChar(0, 0) + 29, 197 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    return UnifiedInterstitialADListener.class;
                }
                break;
            case 1874129984:
                if (s.equals(decodeString("", (ViewConfiguration.getEdgeSlop() >> 16) + 8).intern())) {
                    return GDTAdSdk.class;
                }
                break;
            case 1958130193:
                if (s.equals(decodeXorString((char) (View.MeasureSpec.getMode(0) + 3592),
                        42 - (ViewConfiguration.getWindowTouchSlop() >> 8), View.getDefaultSize(0, 0) + 134).intern())) {
                    int v04 = dispatchState + 57;
                    dispatchIndex = v04 % 128;
                    if (v04 % 2 == 0) {
                        return null;
                    }
                    return RewardvideoPortraitADActivity.class;
                }
                break;
            case 2111488863: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (s.equals(decodeString("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 26).intern())) {
                    return DialogActivity.class;
                }
                break;
            }
        }
        // Reached when no case hash matches or when a matching hash fails the equals check; null
        // tells the caller the name is unknown.
        return null;
    }

    /**
     * Decodes {@code length} chars from {@code keyTable}, starting at {@code mode}, with an index-dependent XOR.
     */
    private static String decodeXorString(char cipher, int length, int mode) {
        // CharCipher.index is a shared static cursor, so decodes are serialised on
        // CharCipher.lock.
        synchronized (CharCipher.lock) {
            char[] chars = new char[length];
            CharCipher.index = 0;
            while (CharCipher.index < length) {
                // The long product keySeed * index is narrowed back into a char, so only its low
                // 16 bits count. At index 0 the product is 0 and the output is just cipher ^
                // keyTable[mode].
                chars[CharCipher.index] = (char) (cipher ^ (keySeed * CharCipher.index) ^ keyTable[CharCipher.index + mode]);
                CharCipher.index++;
            }
            return new String(chars);
        }
    }

    /**
     * Calls getExtraInfo on the ad and returns the raw Map as Map<String, Object> without checking
     * entry types. Both counter writes derive from dispatchIndex, and the second sets
     * dispatchState to (dispatchIndex + 121) % 128.
     */
    private static Map<String, Object> readExtraInfo(LiteAbstractAD ad) {
        dispatchState = (dispatchIndex + 3) % 128;
        Map extraInfo = ad.getExtraInfo();
        dispatchState = (dispatchIndex + 121) % 128;
        return extraInfo;
    }
}
