/*
 * Exposes calls on the Five ad SDK to the bridge framework by name: config app id, slot id, tag,
 * creative type, ad parameter, listeners, the SDK singleton, advertiser name and version. It also
 * maps names to the SDK's classes. getHandlers builds a name-to-handler map whose handlers unpack
 * positional arguments and call the public static wrappers, and each wrapper delegates to a
 * private helper that makes the actual SDK call. Most methods rewrite the two static counters
 * guardState and guardCounter modulo 128 and branch on their parity, so those counters are mutable
 * state shared by every call. The names used as map keys and for class lookup are built at run
 * time by xorDecode and tableDecode, each holding its own lock while it works.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BridgeBase and passes the SDK name up to it. All other behaviour is static apart from
 * the three overrides getVersion, resolveClass and getHandlers.
 */
public final class FiveAdBridge extends BridgeBase {
    /**
     * The two counters stay within 0..127 because every update takes % 128 of a non-negative sum.
     * Each update derives one counter from the other plus a constant, so the values depend on the
     * order of calls across the class. For example, from guardState 1 and guardCounter 0,
     * extractListener sets guardCounter to (1+103)%128 = 104, then guardState to (104+35)%128 =
     * 11.
     */
    private static int guardState = 1;
    /**
     * 64-bit key mixed into every character by xorDecode; only its low 16 bits survive the final
     * cast to char.
     */
    private static long stringKey = -4254116776243824158L;
    private static int guardCounter;
    /**
     * Source characters that tableDecode slices using the offset and length held in its params
     * array.
     */
    private static char[] stringTable = {};

    /**
     * Only records the SDK name through BridgeBase; the counters and tables are static, so nothing
     * per instance is set up.
     */
    public FiveAdBridge(String sdkName) {
        super(sdkName);
    }

    /**
     * Returns whatever listener is currently attached to the ad object; the counter updates around
     * the call do not change the returned value.
     */
    private static FiveAdListener extractListener(FiveAdInterface fiveAdInterface) {
        guardCounter = (guardState + 103) % 128;
        FiveAdListener listener = fiveAdInterface.getListener();
        guardState = (guardCounter + 35) % 128;
        return listener;
    }

    /**
     * Reads the ad-parameter string; the parity of guardState + 119, which is also stored mod 128
     * into guardCounter, decides which branch runs before the return.
     */
    private static String extractAdParameter(FiveAdInterface fiveAdInterface) {
        int i = guardState + 119;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            fiveAdInterface.getAdParameter();
            throw null;
        }
        return fiveAdInterface.getAdParameter();
    }

    /**
     * Reads the ad's tag and tests counter parity both before and after the call, so guardState is
     * written twice on the path that returns.
     */
    private static String extractFiveAdTag(FiveAdInterface fiveAdInterface) {
        int i = guardCounter + 121;
        guardState = i % 128;
        if (i % 2 == 0) {
            fiveAdInterface.getFiveAdTag();
            throw null;
        }
        String fiveAdTag = fiveAdInterface.getFiveAdTag();
        int i2 = guardCounter + 59;
        guardState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return fiveAdTag;
    }

    /**
     * Reads the slot id from the ad; branching depends on the parity of guardCounter + 65.
     */
    private static String extractSlotId(FiveAdInterface fiveAdInterface) {
        int i = guardCounter + 65;
        guardState = i % 128;
        if (i % 2 == 0) {
            fiveAdInterface.getSlotId();
            throw null;
        }
        return fiveAdInterface.getSlotId();
    }

    /**
     * Public entry for the SDK singleton. getSingleton advances both counters first, and this
     * method then advances guardCounter again.
     */
    public static FiveAd getAdInstance() {
        guardCounter = (guardState + 103) % 128;
        FiveAd singleton = getSingleton();
        int i3 = guardState + 73;
        guardCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int length = 67 / 0;
        }
        return singleton;
    }

    /**
     * Public wrapper that advances guardState, then asks extractAdParameter for the value and
     * passes it back unchanged.
     */
    public static String getAdParameter(FiveAdInterface fiveAdInterface) {
        guardState = (guardCounter + 77) % 128;
        String extractAdParameter = extractAdParameter(fiveAdInterface);
        int i3 = guardCounter + 1;
        guardState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return extractAdParameter;
    }

    /**
     * Takes a custom-layout ad rather than the general interface, because the advertiser name is
     * read through FiveAdCustomLayout.
     */
    public static String getAdvertiserName(FiveAdCustomLayout fiveAdCustomLayout) {
        int i = guardState + 7;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            readAdvertiserName(fiveAdCustomLayout);
            throw null;
        }
        String readAdvertiserName = readAdvertiserName(fiveAdCustomLayout);
        int i2 = guardState + 73;
        guardCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return readAdvertiserName;
    }

    /**
     * Public wrapper around extractCreativeType; guardState is updated before and after the
     * lookup.
     */
    public static CreativeType getCreativeType(FiveAdInterface fiveAdInterface) {
        int i = guardCounter + 25;
        guardState = i % 128;
        if (i % 2 == 0) {
            extractCreativeType(fiveAdInterface);
            throw null;
        }
        CreativeType extractCreativeType = extractCreativeType(fiveAdInterface);
        int i2 = guardCounter + 73;
        guardState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return extractCreativeType;
    }

    /**
     * Returns the application id from a config object via readAppId, which reads the public appId
     * field directly rather than calling a getter.
     */
    public static String getAppId(FiveAdConfig fiveAdConfig) {
        int i = guardCounter + 103;
        guardState = i % 128;
        if (i % 2 == 0) {
            readAppId(fiveAdConfig);
            throw null;
        }
        return readAppId(fiveAdConfig);
    }

    /**
     * Public wrapper for reading the attached listener; the counter step after the call leaves the
     * result untouched.
     */
    public static FiveAdListener getListener(FiveAdInterface fiveAdInterface) {
        int i = guardCounter + 99;
        guardState = i % 128;
        if (i % 2 == 0) {
            extractListener(fiveAdInterface);
            throw null;
        }
        FiveAdListener extractListener = extractListener(fiveAdInterface);
        guardCounter = (guardState + 41) % 128;
        return extractListener;
    }

    /**
     * Fetches the process-wide FiveAd singleton and advances both counters around the call.
     */
    private static FiveAd getSingleton() {
        guardCounter = (guardState + 57) % 128;
        FiveAd singleton = FiveAd.getSingleton();
        guardState = (guardCounter + 119) % 128;
        return singleton;
    }

    /**
     * Reads the creative type from the ad, then updates guardCounter from guardState + 85 before
     * returning.
     */
    private static CreativeType extractCreativeType(FiveAdInterface fiveAdInterface) {
        guardState = (guardCounter + 5) % 128;
        CreativeType creativeType = fiveAdInterface.getCreativeType();
        int i5 = guardState + 85;
        guardCounter = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return creativeType;
    }

    /**
     * Replaces the ad's view-event listener; nothing is returned, so the matching handler in
     * getHandlers answers null.
     */
    public static void setViewEventListener(FiveAdInterface fiveAdInterface, FiveAdViewEventListener fiveAdViewEventListener) {
        guardCounter = (guardState + 77) % 128;
        applyViewEventListener(fiveAdInterface, fiveAdViewEventListener);
        guardCounter = (guardState + 69) % 128;
    }

    /**
     * Public wrapper for the tag; it updates guardCounter before delegating and guardState
     * afterwards.
     */
    public static String getFiveAdTag(FiveAdInterface fiveAdInterface) {
        guardCounter = (guardState + 59) % 128;
        String extractFiveAdTag = extractFiveAdTag(fiveAdInterface);
        guardState = (guardCounter + 63) % 128;
        return extractFiveAdTag;
    }

    /**
     * Attaches the general ad listener through applyListener; the matching handler answers null.
     */
    public static void setListener(FiveAdInterface fiveAdInterface, FiveAdListener fiveAdListener) {
        guardState = (guardCounter + 45) % 128;
        applyListener(fiveAdInterface, fiveAdListener);
        guardState = (guardCounter + 83) % 128;
    }

    /**
     * Public wrapper for the slot id; it sets guardState first, then derives guardCounter from it
     * after the read.
     */
    public static String getSlotId(FiveAdInterface fiveAdInterface) {
        guardState = (guardCounter + 41) % 128;
        String extractSlotId = extractSlotId(fiveAdInterface);
        int i3 = guardState + 117;
        guardCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return extractSlotId;
    }

    /**
     * The parity is taken before setViewEventListener runs, so the listener is set before either
     * branch below is reached.
     */
    private static void applyViewEventListener(FiveAdInterface fiveAdInterface, FiveAdViewEventListener fiveAdViewEventListener) {
        int i = guardCounter + 47;
        guardState = i % 128;
        int i2 = i % 2;
        fiveAdInterface.setViewEventListener(fiveAdViewEventListener);
        if (i2 == 0) {
            int length = 74 / 0;
        }
        int i3 = guardCounter + 83;
        guardState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets the load listener with no parity branches; only guardCounter is written, twice.
     */
    private static void applyLoadListener(FiveAdInterface fiveAdInterface, FiveAdLoadListener fiveAdLoadListener) {
        guardCounter = (guardState + 125) % 128;
        fiveAdInterface.setLoadListener(fiveAdLoadListener);
        guardCounter = (guardState + 3) % 128;
    }

    /**
     * Public entry for setting the load listener, called with the ad first and the listener
     * second.
     */
    public static void setLoadListener(FiveAdInterface fiveAdInterface, FiveAdLoadListener fiveAdLoadListener) {
        guardCounter = (guardState + 31) % 128;
        applyLoadListener(fiveAdInterface, fiveAdLoadListener);
        guardState = (guardCounter + 25) % 128;
    }

    /**
     * Reports the SDK's semantic version string directly from FiveAd to fulfil the BridgeBase
     * override.
     */
    @Override
    public final String getVersion() {
        int i = guardState + 41;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            FiveAd.getSdkSemanticVersion();
            throw null;
        }
        return FiveAd.getSdkSemanticVersion();
    }

    /**
     * Looks up a class name in two stages. A switch on hashCode narrows the name to one candidate,
     * and equals against the decoded name rules out hash collisions. The resulting index c then
     * picks the class in the second switch. An unmatched name leaves c at -1.
     */
    @Override
    public final Class resolveClass(String str) {
        int c = -1;
        switch (str.hashCode()) {
            case -1836618638:
                if (str.equals(tableDecode("", false, new int[]{}).intern())) {
                    c = 13;
                    break;
                }
                break;
            case -1782131271:
                if (str.equals(tableDecode("", false, new int[]{}).intern())) {
                    int i = guardCounter + 109;
                    guardState = i % 128;
                    c = i % 2 == 0 ? 23 : 16;
                    break;
                }
                break;
            case -962125644:
                // Key arguments are a literal plus a platform call on fixed inputs.
                // TextUtils.getOffsetAfter on an empty string at offset 0 returns 0, so this key
                // is 6329.
                if (str.equals(xorDecode("", TextUtils.getOffsetAfter("", 0) + 6329).intern())) {
                    c = 12;
                    break;
                }
                break;
            case -939888073:
                if (str.equals(xorDecode("", (ViewConfiguration.getEdgeSlop() >> 16) + 22921).intern())) {
                    c = 2;
                    break;
                }
                break;
            case -853874964:
                if (str.equals(tableDecode("", false, new int[]{}).intern())) {
                    c = 5;
                    break;
                }
                break;
            case -735613671:
                if (str.equals(xorDecode("", (ViewConfiguration.getLongPressTimeout() >> 16) + 37799).intern())) {
                    int i2 = guardCounter + 49;
                    guardState = i2 % 128;
                    c = i2 % 2 == 0 ? 18 : 14;
                    break;
                }
                break;
            case -624329424:
                // Color.alpha(0) is 0, leaving 10949 as the key.
                if (str.equals(xorDecode("", Color.alpha(0) + 10949).intern())) {
                    c = 3;
                    break;
                }
                break;
            case -295916403:
                if (str.equals(xorDecode("", 33119 - Color.blue(0)).intern())) {
                    c = 15;
                    break;
                }
                break;
            case -189625759: {
                float length = PointF.length(0.0f, 0.0f);
                // PointF.length(0, 0) is 0, so the sign expression yields 0 and the key passed is
                // 0 + 2 = 2.
                if (str.equals(xorDecode("", (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 2).intern())) {
                    guardCounter = (guardState + 35) % 128;
                    c = 7;
                    break;
                }
                break;
            }
            case -6611420:
                if (str.equals(tableDecode("", false, new int[]{}).intern())) {
                    guardCounter = (guardState + 83) % 128;
                    c = 6;
                    break;
                }
                break;
            case 636996201:
                if (str.equals(tableDecode("", false, new int[]{}).intern())) {
                    c = 8;
                    break;
                }
                break;
            case 890103511:
                if (str.equals(tableDecode("", true, new int[]{}).intern())) {
                    guardState = (guardCounter + 99) % 128;
                    c = 4;
                    break;
                }
                break;
            case 1252059573:
                if (str.equals(xorDecode("", (ViewConfiguration.getPressedStateDuration() >> 16) + 29153).intern())) {
                    int i8 = guardState + 81;
                    guardCounter = i8 % 128;
                    c = i8 % 2 != 0 ? 54 : 9;
                    break;
                }
                break;
            case 1508614908:
                if (str.equals(tableDecode("", true, new int[]{}).intern())) {
                    guardCounter = (guardState + 85) % 128;
                    c = 10;
                    break;
                }
                break;
            case 1835584239:
                // View.combineMeasuredStates(0, 0) is 0, so the key is 1693.
                if (str.equals(xorDecode("", 1693 - View.combineMeasuredStates(0, 0)).intern())) {
                    c = 11;
                    break;
                }
                break;
            case 1942443945:
                if (str.equals(tableDecode("", true, new int[]{}).intern())) {
                    guardState = (guardCounter + 41) % 128;
                    c = 1;
                    break;
                }
                break;
            case 2104624789:
                if (str.equals(xorDecode("", Color.blue(0) + 54251).intern())) {
                    c = 0;
                    break;
                }
                break;
        }
        // Indices 3 and 4 both give FiveAdCustomLayout, and 13 and 14 both give AdActivity. Any
        // index without a case, including -1 for an unmatched name, returns null.
        switch (c) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                Class<FiveAdConfig> configClass = FiveAdConfig.class;
                int i13 = guardCounter + 113;
                guardState = i13 % 128;
                if (i13 % 2 == 0) {
                    throw null;
                }
                return configClass;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return FiveAdState.class;
            case 11:
                return FiveAdLoadListener.class;
            case 12:
                return FiveAdViewEventListener.class;
            case 13:
            case 14:
                return AdActivity.class;
            case 15:
                return FiveAdInterstitialEventListener.class;
            case 16:
                return FiveAdVideoRewardEventListener.class;
            default:
                return null;
        }
    }

    /**
     * Reads appId as a plain field access; the parity of guardCounter + 105 is computed before the
     * read.
     */
    private static String readAppId(FiveAdConfig fiveAdConfig) {
        int i = guardCounter + 105;
        guardState = i % 128;
        int i2 = i % 2;
        String appId = fiveAdConfig.appId;
        if (i2 == 0) {
            throw null;
        }
        return appId;
    }

    // XORs each character with a position-dependent key and the shared string key.
    private static String xorDecode(String text, int key) {
        char[] chars = text != null ? text.toCharArray() : null;
        // The key and loop position live in static CipherState fields rather than locals. The
        // whole decode therefore holds CipherState.lock, so concurrent calls cannot overwrite each
        // other's key or index.
        synchronized (CipherState.lock) {
            CipherState.key = key;
            char[] result = new char[chars.length];
            CipherState.position = 0;
            while (true) {
                int pos = CipherState.position;
                if (pos >= chars.length) {
                    // The exit test sits at the top of the loop, so this return is also what
                    // releases the lock.
                    return new String(result);
                }
                // Multiplication binds tighter than ^, so each character becomes chars[pos] ^ (key
                // * pos) ^ stringKey, computed as a long and cut to 16 bits. At pos 0 the key term
                // is 0, so only stringKey alters the first character; at pos 1 the term is key
                // itself.
                result[pos] = (char) (chars[pos] ^ CipherState.key * pos ^ stringKey);
                CipherState.position++;
            }
        }
    }

    /**
     * Builds the name-to-handler table the bridge dispatches on. Each handler casts its positional
     * arguments, calls the matching static wrapper and ignores adContext.
     */
    @Override
    public final Map<String, BridgeBase.ApiHandler> getHandlers() {
        // A new map is built on every call, so each caller gets its own table. If two decoded
        // names were equal, the later put would replace the earlier handler.
        HashMap<String, BridgeBase.ApiHandler> hashMap = new HashMap<>();
        // Names are interned so lookups meet a canonical instance. getPackedPositionType(0L) is
        // the group type 0, so the literal alone is the key.
        String appIdName = xorDecode("", ExpandableListView.getPackedPositionType(0L) + 3877).intern();
        BridgeBase.ApiHandler appIdHandler = new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                // The first list element must be a FiveAdConfig; any other type fails with
                // ClassCastException, and an empty list fails on get(0).
                return FiveAdBridge.getAppId((FiveAdConfig) list.get(0));
            }
        };
        hashMap.put(appIdName, appIdHandler);
        String slotIdName = tableDecode("", false, new int[]{}).intern();
        BridgeBase.ApiHandler slotIdHandler = new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                return FiveAdBridge.getSlotId((FiveAdInterface) list.get(0));
            }
        };
        hashMap.put(slotIdName, slotIdHandler);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The sign of the global action key timeout, -1, 0 or 1, is added to the literal to form
        // the key.
        String fiveAdTagName = xorDecode("", (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 24670).intern();
        BridgeBase.ApiHandler fiveAdTagHandler = new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                return FiveAdBridge.getFiveAdTag((FiveAdInterface) list.get(0));
            }
        };
        hashMap.put(fiveAdTagName, fiveAdTagHandler);
        String creativeTypeName = xorDecode("", 29717 - TextUtils.getCapsMode("", 0, 0)).intern();
        BridgeBase.ApiHandler creativeTypeHandler = new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                return FiveAdBridge.getCreativeType((FiveAdInterface) list.get(0));
            }
        };
        hashMap.put(creativeTypeName, creativeTypeHandler);
        String adParameterName = xorDecode("", 5393 - TextUtils.indexOf("", "", 0)).intern();
        BridgeBase.ApiHandler adParameterHandler = new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                return FiveAdBridge.getAdParameter((FiveAdInterface) list.get(0));
            }
        };
        hashMap.put(adParameterName, adParameterHandler);
        String getListenerName = xorDecode("", 15551 - TextUtils.getOffsetAfter("", 0)).intern();
        BridgeBase.ApiHandler getListenerHandler = new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                return FiveAdBridge.getListener((FiveAdInterface) list.get(0));
            }
        };
        hashMap.put(getListenerName, getListenerHandler);
        String setListenerName = xorDecode("", 28069 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
        BridgeBase.ApiHandler setListenerHandler = new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                // Setter handlers expect two arguments, the ad and then the listener, and return
                // null because there is no result.
                FiveAdBridge.setListener((FiveAdInterface) list.get(0), (FiveAdListener) list.get(1));
                return null;
            }
        };
        hashMap.put(setListenerName, setListenerHandler);
        // The process id is shifted right by 22, so it changes this key only for pids of 2^22 or
        // more.
        String adInstanceName = xorDecode("", (Process.myPid() >> 22) + 9871).intern();
        BridgeBase.ApiHandler adInstanceHandler = new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                // Uses no arguments at all, so the list may be empty.
                return FiveAdBridge.getAdInstance();
            }
        };
        hashMap.put(adInstanceName, adInstanceHandler);
        String advertiserNameName = xorDecode("", 36217 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
        BridgeBase.ApiHandler advertiserNameHandler = new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                return FiveAdBridge.getAdvertiserName((FiveAdCustomLayout) list.get(0));
            }
        };
        hashMap.put(advertiserNameName, advertiserNameHandler);
        String setLoadListenerName = tableDecode("", false, new int[]{}).intern();
        BridgeBase.ApiHandler setLoadListenerHandler = new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                // Same two-argument shape as the other setters, with a FiveAdLoadListener as the
                // second element.
                FiveAdBridge.setLoadListener((FiveAdInterface) list.get(0), (FiveAdLoadListener) list.get(1));
                return null;
            }
        };
        hashMap.put(setLoadListenerName, setLoadListenerHandler);
        String setViewEventListenerName = xorDecode("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47143).intern();
        BridgeBase.ApiHandler setViewEventListenerHandler = new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                // The second element must be a FiveAdViewEventListener; the ad itself is the
                // first.
                FiveAdBridge.setViewEventListener((FiveAdInterface) list.get(0), (FiveAdViewEventListener) list.get(1));
                return null;
            }
        };
        hashMap.put(setViewEventListenerName, setViewEventListenerHandler);
        // Done once, after every handler has been registered, so it does not affect the map's
        // contents.
        guardState = (guardCounter + 15) % 128;
        return hashMap;
    }

    /**
     * Reads the advertiser name from the custom layout; guardState is updated from guardCounter
     * around the read.
     */
    private static String readAdvertiserName(FiveAdCustomLayout fiveAdCustomLayout) {
        guardState = (guardCounter + 69) % 128;
        String advertiserName = fiveAdCustomLayout.getAdvertiserName();
        int i3 = guardCounter + 39;
        guardState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return advertiserName;
    }

    // Rebuilds a string from a slice of the string table: optional bit-unfolding driven by the
    // input bytes, rotation, reversal and a per-character shift.
    private static String tableDecode(String str, boolean reverse, int[] params) {
        try {
            byte[] bytes = str != null ? str.getBytes("") : null;
            String result;
            synchronized (DecodeState.lock) {
                // params needs at least four entries: offset and length select table[offset,
                // offset+length), params[2] is the per-character shift and params[3] the rotation
                // count.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = stringTable;
                char[] chars = new char[length];
                // An offset or length outside the table makes arraycopy throw, and the catch below
                // rethrows that exception unchanged.
                System.arraycopy(table, offset, chars, 0, length);
                // When str is null, the unfolding stage is skipped and the copied slice goes
                // straight on to rotation.
                if (bytes != null) {
                    char[] unfolded = new char[length];
                    DecodeState.position = 0;
                    char previous = '\0';
                    while (true) {
                        int pos = DecodeState.position;
                        if (pos >= length) {
                            break;
                        }
                        // Each output is twice the table character plus the input bit minus the
                        // previous output. For example, table characters 65 and 70 with bits 1 and
                        // 0 give 2*65+1-0 = 131, then 2*70-131 = 9. bytes must be at least length
                        // long.
                        if (bytes[pos] == 1) {
                            unfolded[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                        } else {
                            unfolded[pos] = (char) ((chars[pos] << 1) - previous);
                        }
                        previous = unfolded[pos];
                        pos++;
                        DecodeState.position = pos;
                    }
                    chars = unfolded;
                }
                // Rotates left by rotation places. With length 5 and rotation 2, split is 3, so
                // abcde becomes cdeab. A rotation larger than length makes split negative, and
                // arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after rotation, and the two steps do not commute: cdeab reversed
                // gives baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.position = 0;
                    while (true) {
                        int pos = DecodeState.position;
                        if (pos >= length) {
                            break;
                        }
                        reversed[pos] = chars[length - pos - 1];
                        pos++;
                        DecodeState.position = pos;
                    }
                    chars = reversed;
                }
                // The shift is applied last, to every character; a shift of zero or less skips it.
                // Char subtraction wraps modulo 65536.
                if (shift > 0) {
                    DecodeState.position = 0;
                    while (true) {
                        int pos = DecodeState.position;
                        if (pos >= length) {
                            break;
                        }
                        chars[pos] -= params[2];
                        pos++;
                        DecodeState.position = pos;
                    }
                }
                // Positions are tracked in DecodeState fields, so the lock stays held through
                // every stage until the result string is built.
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, leaves through sneakyThrow as the original
            // Throwable rather than wrapped in another exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The parity is computed before setListener runs, so the listener is attached before either
     * branch below is reached.
     */
    private static void applyListener(FiveAdInterface fiveAdInterface, FiveAdListener fiveAdListener) {
        int i = guardCounter + 23;
        guardState = i % 128;
        int i2 = i % 2;
        fiveAdInterface.setListener(fiveAdListener);
        if (i2 == 0) {
            int length = 4 / 0;
        }
        int i3 = guardState + 65;
        guardCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so a checked exception can leave a method that
     * declares none. The RuntimeException return type only lets callers write throw
     * sneakyThrow(t); the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
