package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ScriptFunctions extends ArgumentBase {
    // Branch counters that steer the parity checks below.
    private static int branchState;
    private static int branchSeed = 1;
    // Side length and contents of the substitution grid used by decodeString.
    private static char gridSize = '\u0004';
    private static char[] gridTable = {};

    public static boolean isSdkEnabled() {
        int step = branchSeed + 105;
        branchState = step % 128;
        if (step % 2 != 0) {
            AdController.getInstance().isEnabled();
            throw null;
        }
        return AdController.getInstance().isEnabled();
    }

    public static double getSampleRate() {
        branchSeed = (branchState + 39) % 128;
        double rate = AdController.getInstance().getSamplingRate();
        int step = branchState + 15;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return rate;
    }

    private static AppInfo getRequestParams() {
        int step = branchSeed + 119;
        branchState = step % 128;
        AppInfo requestParams;
        if (step % 2 != 0) {
            requestParams = AppInfoProvider.getInstance().getTouchState();
            int trap = 98 / 0;
        } else {
            requestParams = AppInfoProvider.getInstance().getTouchState();
        }
        int next = branchSeed + 63;
        branchState = next % 128;
        if (next % 2 != 0) {
            int trap = 73 / 0;
        }
        return requestParams;
    }

    public static boolean isTestMode() {
        branchState = (branchSeed + 41) % 128;
        boolean testMode = AdController.getInstance().isTestMode();
        int step = branchSeed + 27;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return testMode;
    }

    public static String getSdkVersion() {
        branchSeed = (branchState + 59) % 128;
        String sdkVersion = IronSourceAdQuality.getSDKVersion();
        branchState = (branchSeed + 39) % 128;
        return sdkVersion;
    }

    public static ResultHolder createResultHolder() {
        ResultHolder resultHolder = new ResultHolder();
        int step = branchState + 45;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return resultHolder;
    }

    public static DataReader createDataReader() {
        DataReader dataReader = new DataReader();
        branchSeed = (branchState + 37) % 128;
        return dataReader;
    }

    public static JSONObject getJsonConfig() {
        int step = branchState + 103;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            AdController.getInstance().getConfig();
            throw null;
        }
        JSONObject config = AdController.getInstance().getConfig();
        branchSeed = (branchState + 19) % 128;
        return config;
    }

    public static ConfigProvider createConfigProvider() {
        ConfigProvider configProvider = new ConfigProvider();
        int step = branchState + 63;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return configProvider;
    }

    public static Activity getCurrentActivity() {
        branchSeed = (branchState + 85) % 128;
        Activity activity = ActivityTracker.getInstance().getActivity();
        branchState = (branchSeed + 13) % 128;
        return activity;
    }

    public static Object sendEvent(BridgeContext context, List<Object> args) {
        int step = branchState + 67;
        branchSeed = step % 128;
        String eventName;
        JSONObject eventData;
        if (step % 2 == 0) {
            eventName = ArgumentBase.getArg(args, 1, String.class);
            eventData = ArgumentBase.getArg(args, 0, JSONObject.class);
        } else {
            eventName = ArgumentBase.getArg(args, 0, String.class);
            eventData = ArgumentBase.getArg(args, 1, JSONObject.class);
        }
        context.track(eventName, eventData);
        branchState = (branchSeed + 113) % 128;
        return null;
    }

    public static JSONObject buildRequestJson() {
        branchState = (branchSeed + 33) % 128;
        AppInfo requestParams = getRequestParams();
        JSONObject json = JsonUtils.buildTimingJson(requestParams.getStartType(), requestParams.getEndType(), requestParams.getStartTime(), requestParams.getEndTime());
        branchState = (branchSeed + 3) % 128;
        return json;
    }

    public static Object getContext(BridgeContext context) {
        int step = branchState + 35;
        branchSeed = step % 128;
        int parity = step % 2;
        Context androidContext = context.getContext();
        if (parity == 0) {
            int trap = 88 / 0;
        }
        return androidContext;
    }

    public final Object registerCallback(BridgeContext context, List<Object> args, final VariableScope parentScope) {
        branchSeed = (branchState + 57) % 128;
        final DeclaredFunction function = ArgumentBase.getArg(args, 0, DeclaredFunction.class);
        if (function != null) {
            context.post(new VoidCallback(context) {
                @Override
                public void doWithContext(BridgeContext callbackContext) {
                    function.execute(parentScope, callbackContext, new ArrayList<Object>());
                }
            });
            branchSeed = (branchState + 119) % 128;
        }
        return null;
    }

    public static String getAppKey(BridgeContext context) {
        int step = branchState + 75;
        branchSeed = step % 128;
        int parity = step % 2;
        ClassLookup classLookup = context.getClassLookup();
        if (parity == 0) {
            classLookup.getClassName();
            throw null;
        }
        return classLookup.getClassName();
    }

    public static String getAdId(BridgeContext context) {
        branchSeed = (branchState + 119) % 128;
        String adId = context.getDataSource().getAdId();
        int step = branchSeed + 31;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return adId;
    }

    public static String getTitle(BridgeContext context) {
        branchSeed = (branchState + 81) % 128;
        String title = context.getDataSource().getTitle();
        int step = branchState + 11;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 68 / 0;
        }
        return title;
    }

    public static String getEventName(BridgeContext context) {
        branchState = (branchSeed + 87) % 128;
        String eventName = context.getDataSource().getEventName();
        int step = branchState + 49;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return eventName;
    }

    public static long getStartTime() {
        branchSeed = (branchState + 25) % 128;
        long startTime = getRequestParams().getStartTime();
        int step = branchState + 83;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return startTime;
    }

    public final Object invokeCallback(List<Object> args) {
        branchSeed = (branchState + 51) % 128;
        String bindingKey = ArgumentBase.getArg(args, 0, String.class);
        List<Object> argList = ArgumentBase.argsFrom(args, 1);
        EventCallback eventCallback = CallbackRegistry.getInstance().getEventCallback();
        if (eventCallback != null) {
            int step = branchState + 111;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                eventCallback.sendEvent(bindingKey, argList);
                throw null;
            }
            eventCallback.sendEvent(bindingKey, argList);
        }
        return null;
    }

    public static JSONObject getJsonParam(BridgeContext context) {
        int step = branchState + 105;
        branchSeed = step % 128;
        int parity = step % 2;
        JSONObject params = context.getParams();
        if (parity == 0) {
            int trap = 83 / 0;
        }
        return params;
    }

    public static Object getDataSource(BridgeContext context) {
        branchSeed = (branchState + 17) % 128;
        DataSource dataSource = context.getDataSource();
        int step = branchState + 75;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 4 / 0;
        }
        return dataSource;
    }

    public static EventSource createEventSource() {
        EventSource eventSource = new EventSource();
        int step = branchSeed + 45;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return eventSource;
    }

    public static long getElapsedTime() {
        branchSeed = (branchState + 29) % 128;
        long elapsedTime = StringDecryptor.elapsedRealtimeMillis();
        int step = branchSeed + 27;
        branchState = step % 128;
        if (step % 2 != 0) {
            int trap = 59 / 0;
        }
        return elapsedTime;
    }

    public static String getAdTypeName(List<Object> args) {
        int step = branchState + 121;
        branchSeed = step % 128;
        String adTypeName = ISAdQualityAdType.fromInt(ArgumentBase.getArg(args, step % 2 == 0 ? 1 : 0, Integer.class).intValue()).name()
                .toLowerCase();
        int next = branchState + 99;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return adTypeName;
    }

    // Decodes a string enciphered pairwise over a square substitution grid.
    private static String decodeString(int length, byte offset, String encoded) {
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        synchronized (GridCipherState.LOCK) {
            char[] table = gridTable;
            char size = gridSize;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (encodedChars[length] - offset);
            }
            if (length > 1) {
                GridCipherState.index = 0;
                while (true) {
                    int position = GridCipherState.index;
                    if (position >= length) {
                        break;
                    }
                    GridCipherState.first = encodedChars[position];
                    GridCipherState.second = encodedChars[GridCipherState.index + 1];
                    if (GridCipherState.first == GridCipherState.second) {
                        output[GridCipherState.index] = (char) (GridCipherState.first - offset);
                        output[GridCipherState.index + 1] = (char) (GridCipherState.second - offset);
                    } else {
                        GridCipherState.firstRow = GridCipherState.first / size;
                        GridCipherState.firstColumn = GridCipherState.first % size;
                        GridCipherState.secondRow = GridCipherState.second / size;
                        GridCipherState.secondColumn = GridCipherState.second % size;
                        if (GridCipherState.firstColumn == GridCipherState.secondColumn) {
                            GridCipherState.firstRow = com.ironsource.adapters.facebook.banner.TextCipher.wrap(GridCipherState.firstRow, size, 1, size);
                            GridCipherState.secondRow = com.ironsource.adapters.facebook.banner.TextCipher.wrap(GridCipherState.secondRow, size, 1, size);
                            int firstIndex = GridCipherState.firstRow * size + GridCipherState.firstColumn;
                            int secondIndex = GridCipherState.secondRow * size + GridCipherState.secondColumn;
                            int target = GridCipherState.index;
                            output[target] = table[firstIndex];
                            output[target + 1] = table[secondIndex];
                        } else if (GridCipherState.firstRow == GridCipherState.secondRow) {
                            GridCipherState.firstColumn = com.ironsource.adapters.facebook.banner.TextCipher.wrap(GridCipherState.firstColumn, size, 1, size);
                            GridCipherState.secondColumn = com.ironsource.adapters.facebook.banner.TextCipher.wrap(GridCipherState.secondColumn, size, 1, size);
                            int firstIndex = GridCipherState.firstRow * size + GridCipherState.firstColumn;
                            int secondIndex = GridCipherState.secondRow * size + GridCipherState.secondColumn;
                            int target = GridCipherState.index;
                            output[target] = table[firstIndex];
                            output[target + 1] = table[secondIndex];
                        } else {
                            int firstIndex = GridCipherState.firstRow * size + GridCipherState.secondColumn;
                            int secondIndex = GridCipherState.secondRow * size + GridCipherState.firstColumn;
                            int target = GridCipherState.index;
                            output[target] = table[firstIndex];
                            output[target + 1] = table[secondIndex];
                        }
                    }
                    GridCipherState.index += 2;
                }
            }
            decoded = new String(output);
        }
        return decoded;
    }

    public static String getExtra(BridgeContext context) {
        branchState = (branchSeed + 89) % 128;
        String extra = context.getDataSource().getExtra();
        branchState = (branchSeed + 67) % 128;
        return extra;
    }

    public static Object setUserProperty(List<Object> args) {
        int step = branchState + 77;
        branchSeed = step % 128;
        String key;
        String value;
        if (step % 2 == 0) {
            key = decodeString(123 << MotionEvent.axisFromString(""), (byte) (32 - Drawable.resolveOpacity(0, 0)),
                    "").intern();
            value = ArgumentBase.getArg(args, 1, String.class);
        } else {
            key = decodeString(MotionEvent.axisFromString("") + 13, (byte) (Drawable.resolveOpacity(0, 0) + 64),
                    "").intern();
            value = ArgumentBase.getArg(args, 0, String.class);
        }
        Logger.infoChecked(key, value);
        branchSeed = (branchState + 101) % 128;
        return null;
    }
}
