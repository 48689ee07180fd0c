package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adapters.facebook.banner.TextCipher;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TapjoyBridge extends BridgeBase {
    // Counters that drive the parity checks spread through this class
    private static int flowState;
    private static char cipherWidth = '\u0006';
    private static int flowCounter = 1;
    private static char[] alphabet = {};
    private static int[] keyData = {};

    public TapjoyBridge(String name) {
        super(name);
    }

    private static String readHttpResponse(TJPlacementData data) {
        flowCounter = (flowState + 93) % 128;
        String httpResponse = data.getHttpResponse();
        int i = flowCounter + 111;
        flowState = i % 128;
        if (i % 2 != 0) {
            int i1 = 5 / 0;
        }
        return httpResponse;
    }

    private static TJPlacementVideoListener readVideoListener(TJPlacement placement) {
        flowState = (flowCounter + 63) % 128;
        TJPlacementVideoListener videoListener = placement.getVideoListener();
        flowCounter = (flowState + 95) % 128;
        return videoListener;
    }

    public static String url(TJPlacementData data) {
        flowState = (flowCounter + 35) % 128;
        String s = readUrl(data);
        int i = flowState + 27;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return s;
    }

    public static String httpResponse(TJPlacementData data) {
        flowCounter = (flowState + 11) % 128;
        String s = readHttpResponse(data);
        flowCounter = (flowState + 23) % 128;
        return s;
    }

    public static TJPlacementListener listener(TJPlacement placement) {
        int i = flowCounter + 111;
        flowState = i % 128;
        if (i % 2 != 0) {
            readListener(placement);
            throw null;
        }
        TJPlacementListener listener = readListener(placement);
        int i1 = flowState + 105;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return listener;
    }

    public static String name(TJPlacement placement) {
        flowState = (flowCounter + 35) % 128;
        String s = readName(placement);
        int i = flowState + 31;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 66 / 0;
        }
        return s;
    }

    public static TJPlacementVideoListener videoListener(TJPlacement placement) {
        int i = flowCounter + 7;
        flowState = i % 128;
        if (i % 2 != 0) {
            readVideoListener(placement);
            throw null;
        }
        return readVideoListener(placement);
    }

    public static void video(TJPlacement placement, TJPlacementVideoListener listener) {
        flowCounter = (flowState + 47) % 128;
        writeVideoListener(placement, listener);
        flowState = (flowCounter + 57) % 128;
    }

    public static String lastUrl(TJSplitWebView view) {
        flowCounter = (flowState + 91) % 128;
        String s = readLastUrl(view);
        int i = flowCounter + 65;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return s;
    }

    public static String placementName(TJPlacementData data) {
        flowState = (flowCounter + 109) % 128;
        String s = readPlacementName(data);
        flowState = (flowCounter + 119) % 128;
        return s;
    }

    private static String readUrl(TJPlacementData data) {
        flowState = (flowCounter + 65) % 128;
        String url = data.getUrl();
        int i = flowState + 67;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 49 / 0;
        }
        return url;
    }

    // Resolves a Tapjoy class from its lookup key
    @Override
    public final Class resolveClass(String className) {
        int i = 82;
        switch (className.hashCode()) {
            case -1983375197:
                if (className.equals(decodeText((android.os.Process.getThreadPriority(0) + 20 >> 6) + 15,
                        (byte) (16 - TextUtils.indexOf("", "", 0, 0)),
                        "").intern())) {
                    i = 22;
                    break;
                }
                i = -1;
                break;
            case -1687314074:
                if (className.equals(decodeLiteral(new int[]{}, 29 - TextUtils.getTrimmedLength("")).intern())) {
                    int i1 = flowState + 55;
                    flowCounter = i1 % 128;
                    i = i1 % 2 == 0 ? 46 : 8;
                    break;
                }
                i = -1;
                break;
            case -1640254126:
                if (className.equals(decodeText(17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (byte) (113 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                        "").intern())) {
                    i = 2;
                    break;
                }
                i = -1;
                break;
            case -1628534628:
                if (className.equals(decodeLiteral(new int[]{},
                        9 - (android.os.Process.myTid() >> 22)).intern())) {
                    flowCounter = (flowState + 75) % 128;
                    i = 9;
                    break;
                }
                i = -1;
                break;
            case -1429063965:
                {
                    if (!className.equals(decodeLiteral(new int[]{}, 18 - TextUtils.lastIndexOf("", '0', 0))
                            .intern())) {
                        i = -1;
                        break;
                    }
                    int i1 = flowState + 1;
                    flowCounter = i1 % 128;
                    if (i1 % 2 == 0) {
                        break;
                    }
                    i = 14;
                    break;
                }
            case -1414965228:
                if (className.equals(decodeLiteral(new int[]{}, 13 - TextUtils.getOffsetAfter("", 0)).intern())) {
                    i = 5;
                    break;
                }
                i = -1;
                break;
            case -1147119309:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (className.equals(decodeText(20 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (byte) (105 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                            "")
                            .intern())) {
                        i = 12;
                        break;
                    }
                    i = -1;
                    break;
                }
            case -872754855:
                if (className.equals(decodeText((android.os.Process.getThreadPriority(0) + 20 >> 6) + 15,
                        (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 100),
                        "").intern())) {
                    i = 4;
                    break;
                }
                i = -1;
                break;
            case -721136035:
                if (className.equals(decodeLiteral(new int[]{},
                        View.MeasureSpec.getMode(0) + 8).intern())) {
                    flowState = (flowCounter + 99) % 128;
                    i = 13;
                    break;
                }
                i = -1;
                break;
            case -668579974:
                if (className.equals(decodeText(-16777185 - Color.rgb(0, 0, 0),
                        (byte) (82 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        "")
                        .intern())) {
                    i = 10;
                    break;
                }
                i = -1;
                break;
            case -593336436:
                if (className.equals(decodeLiteral(new int[]{},
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23).intern())) {
                    i = 23;
                    break;
                }
                i = -1;
                break;
            case -217417742:
                if (className.equals(decodeText(MotionEvent.axisFromString("") + 36, (byte) (3 - (KeyEvent.getMaxKeyCode() >> 16)),
                        "")
                        .intern())) {
                    i = 6;
                    break;
                }
                i = -1;
                break;
            case 178410181:
                {
                    int deadChar = KeyEvent.getDeadChar(0, 0) + 25;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (className.equals(decodeText(deadChar,
                            (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 65),
                            "")
                            .intern())) {
                        i = 25;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 206635148:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (className.equals(decodeText((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17,
                            (byte) (120 - (android.os.Process.myPid() >> 22)),
                            "").intern())) {
                        i = 0;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 268330895:
                if (className.equals(decodeLiteral(new int[]{}, 16 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    i = 19;
                    break;
                }
                i = -1;
                break;
            case 327820672:
                if (!className.equals(decodeLiteral(new int[]{}, Color.green(0) + 24)
                        .intern())) {
                    i = -1;
                    break;
                }
                i = 18;
                break;
            case 705136807:
                if (className.equals(decodeText(-16777206 - Color.rgb(0, 0, 0),
                        (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 45),
                        "").intern())) {
                    flowState = (flowCounter + 87) % 128;
                    i = 20;
                    break;
                }
                i = -1;
                break;
            case 741045788:
                if (!className.equals(decodeText(View.resolveSize(0, 0) + 27,
                        (byte) (7 - ExpandableListView.getPackedPositionType(0L)),
                        "")
                        .intern())) {
                    i = -1;
                    break;
                }
                flowCounter = (flowState + 73) % 128;
                i = 1;
                break;
            case 832039888:
                if (className.equals(decodeText(TextUtils.indexOf("", '0', 0) + 24, (byte) (24 - TextUtils.indexOf("", '0', 0)),
                        "")
                        .intern())) {
                    i = 16;
                    break;
                }
                i = -1;
                break;
            case 906946425:
                if (!className.equals(decodeText(15 - (KeyEvent.getMaxKeyCode() >> 16),
                        (byte) (51 - (ViewConfiguration.getEdgeSlop() >> 16)),
                        "").intern())) {
                    i = -1;
                    break;
                }
                flowCounter = (flowState + 35) % 128;
                i = 15;
                break;
            case 1317517621:
                if (className.equals(decodeLiteral(new int[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 14).intern())) {
                    i = 24;
                    break;
                }
                i = -1;
                break;
            case 1504750787:
                if (className.equals(decodeText((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9,
                        (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 33),
                        "").intern())) {
                    i = 11;
                    break;
                }
                i = -1;
                break;
            case 1519750415:
                if (className.equals(decodeLiteral(new int[]{},
                        TextUtils.indexOf("", "") + 11).intern())) {
                    i = 21;
                    break;
                }
                i = -1;
                break;
            case 1815593736:
                if (className.equals(decodeLiteral(new int[]{},
                        7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    i = 7;
                    break;
                }
                i = -1;
                break;
            case 1891461874:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (className.equals(decodeText(21 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (byte) (51 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                            "")
                            .intern())) {
                        i = 17;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 2041573826:
                if (className.equals(decodeText(28 - ExpandableListView.getPackedPositionType(0L), (byte) (Color.red(0) + 9),
                        "")
                        .intern())) {
                    i = 3;
                    break;
                }
                i = -1;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                {
                    Class<TJPlacement> placementClass = TJPlacement.class;
                    flowState = (flowCounter + 21) % 128;
                    return placementClass;
                }
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
            case 25:
                return TJSplitWebView.class;
            default:
                return null;
        }
    }

    private static TJPlacementListener readListener(TJPlacement placement) {
        flowState = (flowCounter + 59) % 128;
        TJPlacementListener listener = placement.getListener();
        flowState = (flowCounter + 57) % 128;
        return listener;
    }

    // Decodes a block-enciphered literal with the key schedule in keyData
    private static String decodeLiteral(int[] iArr, int i) {
        synchronized (BlockCipher.lock) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[iArr.length << 1];
            int[] iArr2 = keyData.clone();
            BlockCipher.index = 0;
            while (true) {
                int i1 = BlockCipher.index;
                if (i1 >= iArr.length) {
                    return new String(cArr2, 0, i);
                }
                int i2 = iArr[i1];
                char c = cArr[0] = (char) (i2 >> 16);
                char c1 = cArr[1] = (char) i2;
                char c2 = cArr[2] = (char) (iArr[i1 + 1] >> 16);
                i1++;
                char c3 = cArr[3] = (char) iArr[i1];
                BlockCipher.left = (c << 16) + c1;
                BlockCipher.right = (c2 << 16) + c3;
                BlockCipher.expandKeys(iArr2);
                for (int i3 = 0; i3 < 16; i3++) {
                    int i4 = BlockCipher.transform(BlockCipher.left ^= iArr2[i3]) ^ BlockCipher.right;
                    int previousLeft = BlockCipher.left;
                    BlockCipher.left = i4;
                    BlockCipher.right = previousLeft;
                }
                int leftHalf = BlockCipher.left;
                int rightHalf = BlockCipher.right;
                int i4 = leftHalf ^ iArr2[16];
                BlockCipher.right = i4;
                int i5 = rightHalf ^ iArr2[17];
                BlockCipher.left = i5;
                cArr[0] = (char) (i5 >>> 16);
                cArr[1] = (char) i5;
                cArr[2] = (char) (i4 >>> 16);
                cArr[3] = (char) i4;
                BlockCipher.expandKeys(iArr2);
                int i6 = BlockCipher.index;
                cArr2[i6 << 1] = cArr[0];
                cArr2[(i6 << 1) + 1] = cArr[1];
                cArr2[(i6 << 1) + 2] = cArr[2];
                cArr2[(i6 << 1) + 3] = cArr[3];
                BlockCipher.index = i6 + 2;
            }
        }
    }

    @Override
    public final String getVersion() {
        int i = flowCounter + 123;
        flowState = i % 128;
        if (i % 2 != 0) {
            Tapjoy.getVersion();
            throw null;
        }
        return Tapjoy.getVersion();
    }

    @Override
    public final Map<String, BridgeBase.ApiHandler> getHandlers() {
        HashMap<String, BridgeBase.ApiHandler> hashMap = new HashMap<>();
        hashMap.put(decodeLiteral(new int[]{}, 16 - Gravity.getAbsoluteGravity(0, 0)).intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                return TapjoyBridge.placementName((TJPlacementData) list.get(0));
            }
        });
        hashMap.put(decodeText((ViewConfiguration.getJumpTapTimeout() >> 16) + 6, (byte) (TextUtils.getTrimmedLength("") + 29),
                "").intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                return TapjoyBridge.url((TJPlacementData) list.get(0));
            }
        });
        hashMap.put(decodeText(15 - View.MeasureSpec.makeMeasureSpec(0, 0), (byte) (121 - View.resolveSizeAndState(0, 0, 0)),
                "").intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                return TapjoyBridge.httpResponse((TJPlacementData) list.get(0));
            }
        });
        hashMap.put(decodeLiteral(new int[]{},
                7 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                return TapjoyBridge.name((TJPlacement) list.get(0));
            }
        });
        int[] iArr = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        hashMap.put(decodeLiteral(iArr, 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                return TapjoyBridge.listener((TJPlacement) list.get(0));
            }
        });
        hashMap.put(decodeText(16 - Gravity.getAbsoluteGravity(0, 0), (byte) (99 - View.MeasureSpec.getSize(0)),
                "").intern(),
                new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                return TapjoyBridge.videoListener((TJPlacement) list.get(0));
            }
        });
        int i = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        hashMap.put(decodeText(i, (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 60),
                "").intern(),
                new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                TapjoyBridge.video((TJPlacement) list.get(0), (TJPlacementVideoListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decodeText((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10,
                (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12),
                "").intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                return TapjoyBridge.lastUrl((TJSplitWebView) list.get(0));
            }
        });
        int i1 = TapjoyBridge.flowCounter + 119;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 24 / 0;
        }
        return hashMap;
    }

    private static String readName(TJPlacement placement) {
        flowCounter = (flowState + 43) % 128;
        String name = placement.getName();
        flowCounter = (flowState + 59) % 128;
        return name;
    }

    private static String readLastUrl(TJSplitWebView view) {
        int i = flowCounter + 13;
        flowState = i % 128;
        if (i % 2 != 0) {
            view.getLastUrl();
            throw null;
        }
        String lastUrl = view.getLastUrl();
        flowState = (flowCounter + 77) % 128;
        return lastUrl;
    }

    private static void writeVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        flowState = (flowCounter + 19) % 128;
        placement.setVideoListener(listener);
        flowCounter = (flowState + 99) % 128;
    }

    private static String readPlacementName(TJPlacementData data) {
        int i = flowCounter + 95;
        flowState = i % 128;
        int i1 = i % 2;
        String placementName = data.getPlacementName();
        if (i1 != 0) {
            int i2 = 65 / 0;
        }
        return placementName;
    }

    // Decodes a pairwise-substituted literal against the alphabet table
    private static String decodeText(int i, byte b2, String str) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        String str2;
        synchronized (PlayfairState.LOCK) {
            char[] cArr = alphabet;
            char c = cipherWidth;
            char[] cArr2 = new char[i];
            if (i % 2 != 0) {
                i--;
                cArr2[i] = (char) (charArray[i] - b2);
            }
            if (i > 1) {
                PlayfairState.index = 0;
                while (true) {
                    int i1 = PlayfairState.index;
                    if (i1 >= i) {
                        break;
                    }
                    PlayfairState.first = charArray[i1];
                    PlayfairState.second = charArray[PlayfairState.index + 1];
                    if (PlayfairState.first == PlayfairState.second) {
                        cArr2[PlayfairState.index] = (char) (PlayfairState.first - b2);
                        cArr2[PlayfairState.index + 1] = (char) (PlayfairState.second - b2);
                    } else {
                        PlayfairState.firstRow = PlayfairState.first / c;
                        PlayfairState.firstCol = PlayfairState.first % c;
                        PlayfairState.secondRow = PlayfairState.second / c;
                        PlayfairState.secondCol = PlayfairState.second % c;
                        if (PlayfairState.firstCol == PlayfairState.secondCol) {
                            PlayfairState.firstRow = TextCipher.wrap(PlayfairState.firstRow, c, 1, c);
                            PlayfairState.secondRow = TextCipher.wrap(PlayfairState.secondRow, c, 1, c);
                            int i2 = PlayfairState.firstRow * c + PlayfairState.firstCol;
                            int i3 = PlayfairState.secondRow * c + PlayfairState.secondCol;
                            int i4 = PlayfairState.index;
                            cArr2[i4] = cArr[i2];
                            cArr2[i4 + 1] = cArr[i3];
                        } else if (PlayfairState.firstRow == PlayfairState.secondRow) {
                            PlayfairState.firstCol = TextCipher.wrap(PlayfairState.firstCol, c, 1, c);
                            PlayfairState.secondCol = TextCipher.wrap(PlayfairState.secondCol, c, 1, c);
                            int i2 = PlayfairState.firstRow * c + PlayfairState.firstCol;
                            int i3 = PlayfairState.secondRow * c + PlayfairState.secondCol;
                            int i4 = PlayfairState.index;
                            cArr2[i4] = cArr[i2];
                            cArr2[i4 + 1] = cArr[i3];
                        } else {
                            int i2 = PlayfairState.firstRow * c + PlayfairState.secondCol;
                            int i3 = PlayfairState.secondRow * c + PlayfairState.firstCol;
                            int i4 = PlayfairState.index;
                            cArr2[i4] = cArr[i2];
                            cArr2[i4 + 1] = cArr[i3];
                        }
                    }
                    PlayfairState.index += 2;
                }
            }
            str2 = new String(cArr2);
        }
        return str2;
    }
}
