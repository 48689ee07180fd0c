package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdSdkBridge extends BridgeBase {

    // Counters stepped on every call.
    private static int rotorIndex = 1;
    private static int stepIndex = 0;

    private static int[] keyTable;
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;

    static {
        keyChar = '\u0cac';
        keyInt = 0;
        keyLong = 0L;
        keyTable = new int[0];
    }

    public AdSdkBridge(String name) {
        super(name);
    }

    public static MediaFile mediaFileOf(VideoAd ad) {
        stepIndex = (rotorIndex + 17) % 128;
        MediaFile file = readMediaFile(ad);
        rotorIndex = (stepIndex + 125) % 128;
        return file;
    }

    public static AdInfo adInfoOf(InterstitialAd ad) {
        stepIndex = (rotorIndex + 5) % 128;
        AdInfo info = readInterstitialInfo(ad);
        stepIndex = (rotorIndex + 109) % 128;
        return info;
    }

    public static AdInfo rewardedAdInfo(RewardedAd ad) {
        int counter = stepIndex + 81;
        rotorIndex = counter % 128;
        if (counter % 2 == 0) {
            readRewardedInfo(ad);
            throw null;
        }
        return readRewardedInfo(ad);
    }

    public static int rewardAmount(Reward reward) {
        rotorIndex = (stepIndex + 73) % 128;
        int amount = readRewardAmount(reward);
        rotorIndex = (stepIndex + 45) % 128;
        return amount;
    }

    @Override
    public final String getVersion() {
        int counter = rotorIndex + 63;
        stepIndex = counter % 128;
        if (counter % 2 != 0) {
            MobileAds.getLibraryVersion();
            throw null;
        }
        String libraryVersion = MobileAds.getLibraryVersion();
        int next = rotorIndex + 103;
        stepIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 26 / 0;
        }
        return libraryVersion;
    }

    private static String readRawData(ImpressionData data) {
        stepIndex = (rotorIndex + 49) % 128;
        String rawData = data.getRawData();
        int counter = rotorIndex + 59;
        stepIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return rawData;
    }

    public static String urlOf(MediaFile file) {
        stepIndex = (rotorIndex + 113) % 128;
        String url = readUrl(file);
        int counter = stepIndex + 15;
        rotorIndex = counter % 128;
        if (counter % 2 == 0) {
            int unused = 94 / 0;
        }
        return url;
    }

    public static String adUnitIdOf(AdInfo info) {
        rotorIndex = (stepIndex + 33) % 128;
        String adUnitId = readAdUnitId(info);
        int counter = stepIndex + 45;
        rotorIndex = counter % 128;
        if (counter % 2 == 0) {
            int unused = 21 / 0;
        }
        return adUnitId;
    }

    public static String rawDataOf(ImpressionData data) {
        int counter = stepIndex + 61;
        rotorIndex = counter % 128;
        int parity = counter % 2;
        String rawData = readRawData(data);
        if (parity == 0) {
            int unused = 7 / 0;
        }
        int next = stepIndex + 19;
        rotorIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return rawData;
    }

    public static void setRewardedListener(RewardedAd ad, RewardedAdEventListener listener) {
        int counter = rotorIndex + 9;
        stepIndex = counter % 128;
        int parity = counter % 2;
        bindRewardedListener(ad, listener);
        if (parity != 0) {
            throw null;
        }
        int next = rotorIndex + 85;
        stepIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 35 / 0;
        }
    }

    private static void bindVideoListener(VideoController controller, VideoEventListener listener) {
        int counter = rotorIndex + 83;
        stepIndex = counter % 128;
        int parity = counter % 2;
        controller.setVideoEventListener(listener);
        if (parity != 0) {
            throw null;
        }
        int next = stepIndex + 69;
        rotorIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public static void setVideoListener(VideoController controller, VideoEventListener listener) {
        int counter = rotorIndex + 63;
        stepIndex = counter % 128;
        int parity = counter % 2;
        bindVideoListener(controller, listener);
        if (parity != 0) {
            throw null;
        }
        int next = rotorIndex + 49;
        stepIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public static String videoInfoOf(VideoAd ad) {
        int counter = rotorIndex + 107;
        stepIndex = counter % 128;
        if (counter % 2 != 0) {
            readVideoInfo(ad);
            throw null;
        }
        return readVideoInfo(ad);
    }

    public static String rewardTypeOf(Reward reward) {
        int counter = stepIndex + 11;
        rotorIndex = counter % 128;
        int parity = counter % 2;
        String type = readRewardType(reward);
        if (parity == 0) {
            int unused = 94 / 0;
        }
        stepIndex = (rotorIndex + 101) % 128;
        return type;
    }

    private static AdInfo readInterstitialInfo(InterstitialAd ad) {
        rotorIndex = (stepIndex + 65) % 128;
        AdInfo info = ad.getInfo();
        stepIndex = (rotorIndex + 93) % 128;
        return info;
    }

    private static String readRewardType(Reward reward) {
        int counter = stepIndex + 77;
        rotorIndex = counter % 128;
        if (counter % 2 == 0) {
            reward.getType();
            throw null;
        }
        return reward.getType();
    }

    private static String readAdUnitId(AdInfo info) {
        int counter = rotorIndex + 101;
        stepIndex = counter % 128;
        if (counter % 2 != 0) {
            info.getAdUnitId();
            throw null;
        }
        String adUnitId = info.getAdUnitId();
        int next = rotorIndex + 117;
        stepIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return adUnitId;
    }

    public static void setBannerListener(BannerAdView view, BannerAdEventListener listener) {
        stepIndex = (rotorIndex + 61) % 128;
        bindBannerListener(view, listener);
        rotorIndex = (stepIndex + 103) % 128;
    }

    public static void setInterstitialListener(InterstitialAd ad, InterstitialAdEventListener listener) {
        stepIndex = (rotorIndex + 7) % 128;
        bindInterstitialListener(ad, listener);
        rotorIndex = (stepIndex + 5) % 128;
    }

    private static String readUrl(MediaFile file) {
        rotorIndex = (stepIndex + 27) % 128;
        String url = file.getUrl();
        int counter = stepIndex + 29;
        rotorIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return url;
    }

    private static void bindInterstitialListener(InterstitialAd ad, InterstitialAdEventListener listener) {
        rotorIndex = (stepIndex + 71) % 128;
        ad.setAdEventListener(listener);
        rotorIndex = (stepIndex + 83) % 128;
    }

    private static int readRewardAmount(Reward reward) {
        int counter = rotorIndex + 59;
        stepIndex = counter % 128;
        int parity = counter % 2;
        int amount = reward.getAmount();
        if (parity != 0) {
            int unused = 56 / 0;
        }
        stepIndex = (rotorIndex + 1) % 128;
        return amount;
    }

    // Decodes an obfuscated string with a rolling character key.
    private static String decryptString(char seed, String data, String key, int offset, String state) {
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;

        synchronized (MultiplyCarryState.lock) {
            char[] rolling = stateChars.clone();
            char[] rollingKey = keyChars.clone();
            rolling[0] = (char) (seed ^ rolling[0]);
            rollingKey[2] += (char) offset;
            int length = dataChars.length;
            char[] result = new char[length];
            MultiplyCarryState.index = 0;

            while (MultiplyCarryState.index < length) {
                int position = MultiplyCarryState.index;
                int mixIndex = (position + 2) % 4;
                int nextIndex = (position + 3) % 4;
                char mix = rollingKey[mixIndex];
                char value = (char) ((rolling[position % 4] * 32718 + mix) % 65535);
                MultiplyCarryState.value = value;
                rollingKey[nextIndex] = (char) ((rolling[nextIndex] * 32718 + mix) / 65535);
                rolling[nextIndex] = value;
                result[MultiplyCarryState.index] = (char) (value ^ dataChars[MultiplyCarryState.index] ^ keyLong ^ keyInt ^ keyChar);
                MultiplyCarryState.index = MultiplyCarryState.index + 1;
            }

            return new String(result);
        }
    }

    @Override
    public final Class resolveClass(String name) {
        int index = 14;
        switch (name.hashCode()) {
            case -1850459313:
                if (name.equals(decryptString((char) (TextUtils.indexOf("", '0', 0, 0) + 26563), "", "\u0000\u0000\u0000\u0000", ViewConfiguration.getTouchSlop() >> 8, "").intern())) {
                    break;
                }
                index = -1;
                break;
            case -1836618638: {
                char seed = (char) TextUtils.getTrimmedLength("");
                float distance = PointF.length(0.0F, 0.0F);
                if (name.equals(decryptString(seed, "", "\u0000\u0000\u0000\u0000", distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1, "").intern())) {
                    stepIndex = (rotorIndex + 29) % 128;
                    index = 0;
                    break;
                }
                index = -1;
                break;
            }
            case -1666698098: {
                int[] encoded = {};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (name.equals(decryptKeyed(encoded, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            }
            case -1401317165:
                if (name.equals(decryptKeyed(new int[0], 18 - Color.green(0)).intern())) {
                    int counter = stepIndex + 47;
                    rotorIndex = counter % 128;
                    index = counter % 2 == 0 ? 91 : 10;
                    break;
                }
                index = -1;
                break;
            case -1338246468:
                if (name.equals(decryptKeyed(new int[0], 40 - Process.getGidForName("")).intern())) {
                    stepIndex = (rotorIndex + 37) % 128;
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -1139615429:
                if (name.equals(decryptString((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 1639), "", "\u0000\u0000\u0000\u0000", Color.blue(0) + 1781390803, "").intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -1115843213:
                if (!name.equals(decryptString((char) (17797 - TextUtils.lastIndexOf("", '0')), "", "\u0000\u0000\u0000\u0000", Process.getThreadPriority(0) + 20 >> 6, "").intern())) {
                    index = -1;
                    break;
                }
                rotorIndex = (stepIndex + 45) % 128;
                index = 5;
                break;
            case -650052115:
                if (name.equals(decryptString((char) Color.blue(0), "", "\u0000\u0000\u0000\u0000", -739366002 - (byte) KeyEvent.getModifierMetaStateMask(), "").intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case -610771047:
                if (name.equals(decryptKeyed(new int[0], 9 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case -609786639: {
                char seed = (char) View.MeasureSpec.getMode(0);
                float minVolume = AudioTrack.getMinVolume();
                if (name.equals(decryptString(seed, "", "\u0000\u0000\u0000\u0000", minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1, "").intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            }
            case -572702516:
                if (name.equals(decryptKeyed(new int[0], TextUtils.indexOf("", "", 0, 0) + 9).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -564429827:
                if (name.equals(decryptString((char) (Process.getThreadPriority(0) + 20 >> 6), "", "\u0000\u0000\u0000\u0000", -2038899864 - (Process.myTid() >> 22), "").intern())) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case -150968480:
                if (name.equals(decryptKeyed(new int[0], TextUtils.lastIndexOf("", '0') + 10).intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case 308060116:
                if (name.equals(decryptString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), "", "\u0000\u0000\u0000\u0000", -1 - (byte) KeyEvent.getModifierMetaStateMask(), "").intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 320151695:
                if (name.equals(decryptKeyed(new int[0], 14 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 871099991:
                if (!name.equals(decryptKeyed(new int[0], (ViewConfiguration.getJumpTapTimeout() >> 16) + 15).intern())) {
                    index = -1;
                    break;
                }
                index = 9;
                break;
            case 957243679:
                if (!name.equals(decryptString((char) (ViewConfiguration.getScrollBarSize() >> 8), "", "\u0000\u0000\u0000\u0000", View.resolveSize(0, 0) + 808407483, "").intern())) {
                    index = -1;
                    break;
                }
                stepIndex = (rotorIndex + 69) % 128;
                index = 11;
                break;
            case 1228411167:
                if (name.equals(decryptKeyed(new int[0], 26 - Process.getGidForName("")).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 1955530641: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (name.equals(decryptString((char) (6666 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), "", "\u0000\u0000\u0000\u0000", ViewConfiguration.getLongPressTimeout() >> 16, "").intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            }
            case 1955869213: {
                char seed = (char) (49460 - Drawable.resolveOpacity(0, 0));
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (name.equals(decryptString(seed, "", "\u0000\u0000\u0000\u0000", fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1, "").intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            }
            case 2117435870: {
                int[] encoded = {};
                float distance = PointF.length(0.0F, 0.0F);
                if (name.equals(decryptKeyed(encoded, 7 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)).intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            }
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdInfo.class;
            case 3:
                return AdRequest.class;
            case 4:
                return AdType.class;
            case 5:
                return ImpressionData.class;
            case 6:
                return MobileAds.class;
            case 7:
            case 8:
                return BannerAdView.class;
            case 9:
                return VideoController.class;
            case 10:
                return VideoEventListener.class;
            case 11:
                return BannerAdEventListener.class;
            case 12:
                return InterstitialAd.class;
            case 13:
                return InterstitialAdEventListener.class;
            case 14:
                return Reward.class;
            case 15:
                return RewardedAd.class;
            case 16:
                return RewardedAdEventListener.class;
            case 17:
                return VideoAdPlaybackListener.class;
            case 18:
                return MediaFile.class;
            case 19:
                return VideoAd.class;
            case 20:
                return RewardData.class;
            default:
                return null;
        }
    }

    // Decodes an obfuscated string with a keyed block cipher.
    private static String decryptKeyed(int[] data, int length) {
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            char[] output = new char[data.length << 1];
            int[] schedule = keyTable.clone();
            BlockCipher.position = 0;

            while (BlockCipher.position < data.length) {
                int position = BlockCipher.position;
                block[0] = (char) (data[position] >> 16);
                block[1] = (char) data[position];
                block[2] = (char) (data[position + 1] >> 16);
                block[3] = (char) data[position + 1];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.expandKeys(schedule);

                for (int round = 0; round < 16; ++round) {
                    int mixed = BlockCipher.transform(BlockCipher.left ^= schedule[round]) ^ BlockCipher.right;
                    int previousLeft = BlockCipher.left;
                    BlockCipher.left = mixed;
                    BlockCipher.right = previousLeft;
                }

                int finalLeft = BlockCipher.left;
                int finalRight = BlockCipher.right;
                BlockCipher.right = finalLeft ^ schedule[16];
                BlockCipher.left = finalRight ^ schedule[17];
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.expandKeys(schedule);
                int outputIndex = BlockCipher.position;
                output[outputIndex << 1] = block[0];
                output[(outputIndex << 1) + 1] = block[1];
                output[(outputIndex << 1) + 2] = block[2];
                output[(outputIndex << 1) + 3] = block[3];
                BlockCipher.position = outputIndex + 2;
            }

            return new String(output, 0, length);
        }
    }

    @Override
    public final Map<String, BridgeBase.ApiHandler> getHandlers() {
        HashMap<String, BridgeBase.ApiHandler> invokers = new HashMap<>();
        invokers.put(decryptString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), "", "\u0000\u0000\u0000\u0000", View.MeasureSpec.makeMeasureSpec(0, 0) - 925371439, "").intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext context) {
                return AdSdkBridge.adUnitIdOf((AdInfo) args.get(0));
            }
        });
        invokers.put(decryptString((char) (KeyEvent.getMaxKeyCode() >> 16), "", "\u0000\u0000\u0000\u0000", ViewConfiguration.getJumpTapTimeout() >> 16, "").intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext context) {
                return AdSdkBridge.rawDataOf((ImpressionData) args.get(0));
            }
        });
        invokers.put(decryptKeyed(new int[0], View.getDefaultSize(0, 0) + 21).intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext context) {
                AdSdkBridge.setVideoListener((VideoController) args.get(0), (VideoEventListener) args.get(1));
                return null;
            }
        });
        invokers.put(decryptKeyed(new int[0], Color.rgb(0, 0, 0) + 16777236).intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext context) {
                return AdSdkBridge.adInfoOf((InterstitialAd) args.get(0));
            }
        });
        invokers.put(decryptString((char) (60361 - Color.green(0)), "", "\u0000\u0000\u0000\u0000", 174566559 - (ViewConfiguration.getScrollBarSize() >> 8), "").intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext context) {
                return AdSdkBridge.rewardAmount((Reward) args.get(0));
            }
        });
        float maxVolume = AudioTrack.getMaxVolume();
        invokers.put(decryptString((char) (17141 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), "", "\u0000\u0000\u0000\u0000", TextUtils.indexOf("", '0', 0) + 1200373423, "").intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext context) {
                return AdSdkBridge.rewardTypeOf((Reward) args.get(0));
            }
        });
        invokers.put(decryptKeyed(new int[0], TextUtils.lastIndexOf("", '0') + 18).intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext context) {
                return AdSdkBridge.rewardedAdInfo((RewardedAd) args.get(0));
            }
        });
        invokers.put(decryptString((char) (20389 - View.combineMeasuredStates(0, 0)), "", "\u0000\u0000\u0000\u0000", ViewConfiguration.getTouchSlop() >> 8, "").intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext context) {
                AdSdkBridge.setRewardedListener((RewardedAd) args.get(0), (RewardedAdEventListener) args.get(1));
                return null;
            }
        });
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        invokers.put(decryptString((char) (36862 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), "", "\u0000\u0000\u0000\u0000", Drawable.resolveOpacity(0, 0), "").intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext context) {
                AdSdkBridge.setInterstitialListener((InterstitialAd) args.get(0), (InterstitialAdEventListener) args.get(1));
                return null;
            }
        });
        invokers.put(decryptString((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + '\ua6be'), "", "\u0000\u0000\u0000\u0000", Color.blue(0) + 308140706, "").intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext context) {
                return AdSdkBridge.urlOf((MediaFile) args.get(0));
            }
        });
        char seed = (char) (KeyEvent.getDeadChar(0, 0) + 57906);
        float secondMaxVolume = AudioTrack.getMaxVolume();
        invokers.put(decryptString(seed, "", "\u0000\u0000\u0000\u0000", (secondMaxVolume > 0.0F ? 1 : secondMaxVolume == 0.0F ? 0 : -1) - 503983930, "").intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext context) {
                return AdSdkBridge.mediaFileOf((VideoAd) args.get(0));
            }
        });
        invokers.put(decryptKeyed(new int[0], (Process.getThreadPriority(0) + 20 >> 6) + 14).intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext context) {
                return AdSdkBridge.videoInfoOf((VideoAd) args.get(0));
            }
        });
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        float thirdMaxVolume = AudioTrack.getMaxVolume();
        invokers.put(decryptString((char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), "", "\u0000\u0000\u0000\u0000", 1 - (thirdMaxVolume > 0.0F ? 1 : thirdMaxVolume == 0.0F ? 0 : -1), "").intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(List<Object> args, AdContext context) {
                AdSdkBridge.setBannerListener((BannerAdView) args.get(0), (BannerAdEventListener) args.get(1));
                return null;
            }
        });
        int counter = rotorIndex + 51;
        stepIndex = counter % 128;
        if (counter % 2 != 0) {
            int unused = 88 / 0;
        }

        return invokers;
    }

    private static String readVideoInfo(VideoAd ad) {
        int counter = rotorIndex + 109;
        stepIndex = counter % 128;
        if (counter % 2 != 0) {
            ad.getInfo();
            throw null;
        }
        String info = ad.getInfo();
        int next = stepIndex + 41;
        rotorIndex = next % 128;
        if (next % 2 == 0) {
            int unused = 28 / 0;
        }
        return info;
    }

    private static void bindRewardedListener(RewardedAd ad, RewardedAdEventListener listener) {
        int counter = stepIndex + 77;
        rotorIndex = counter % 128;
        int parity = counter % 2;
        ad.setAdEventListener(listener);
        if (parity == 0) {
            throw null;
        }
        rotorIndex = (stepIndex + 117) % 128;
    }

    private static void bindBannerListener(BannerAdView view, BannerAdEventListener listener) {
        rotorIndex = (stepIndex + 85) % 128;
        view.setBannerAdEventListener(listener);
        int counter = stepIndex + 37;
        rotorIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    private static MediaFile readMediaFile(VideoAd ad) {
        stepIndex = (rotorIndex + 103) % 128;
        MediaFile mediaFile = ad.getMediaFile();
        rotorIndex = (stepIndex + 59) % 128;
        return mediaFile;
    }

    private static AdInfo readRewardedInfo(RewardedAd ad) {
        stepIndex = (rotorIndex + 23) % 128;
        AdInfo info = ad.getInfo();
        stepIndex = (rotorIndex + 121) % 128;
        return info;
    }
}
