package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DataReader extends ArgumentBase implements ApiMethodHandler {
    // Rolling counters that drive the guard branches in the accessors below.
    private static int guardCounter = 1;
    private static int guardIndex;
    // Grid width, substitution table and key used by the string decoders.
    private static char cipherWidth = '\u0006';
    private static char[] cipherTable = {};
    private static long xorKey = 4832712239084179589L;

    private String locale;
    private String countryCode;
    private String deviceId;

    private String token;

    private String appName;
    private String appPackage;

    private String bundleId;
    private String connectionType;
    private String carrier;
    private String osVersion;
    private String deviceModel;
    private String sessionId;

    private void setBundleIdValue(String bundleId) {
        int index = guardIndex = (guardCounter + 103) % 128;
        this.bundleId = bundleId;
        int next = index + 77;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 93 / 0;
        }
    }

    private String getBundleId() {
        int index = guardIndex = (guardCounter + 121) % 128;
        String value = bundleId;
        int next = index + 119;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 78 / 0;
        }
        return value;
    }

    private void setAppPackage(String appPackage) {
        int next = guardCounter + 87;
        guardIndex = next % 128;
        int parity = next % 2;
        this.appPackage = appPackage;
        if (parity != 0) {
            throw null;
        }
    }

    private String getAppPackage() {
        int index = guardIndex = (guardCounter + 7) % 128;
        String value = appPackage;
        guardCounter = (index + 41) % 128;
        return value;
    }

    private void setAppName(String appName) {
        int next = guardIndex + 65;
        int counter = next % 128;
        guardCounter = counter;
        int parity = next % 2;
        this.appName = appName;
        if (parity == 0) {
            throw null;
        }
        counter += 21;
        guardIndex = counter % 128;
        if (counter % 2 != 0) {
            int trap = 43 / 0;
        }
    }

    private String getAppName() {
        int index = guardIndex = (guardCounter + 45) % 128;
        String value = appName;
        int next = index + 41;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    private void setLocale(String locale) {
        int counter = guardCounter = (guardIndex + 75) % 128;
        this.locale = locale;
        guardIndex = (counter + 43) % 128;
    }

    private String getLocale() {
        int counter = guardCounter;
        String value = locale;
        int next = counter + 125;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 89 / 0;
        }
        return value;
    }

    private void setCountryCode(String countryCode) {
        int next = guardIndex + 27;
        guardCounter = next % 128;
        int parity = next % 2;
        this.countryCode = countryCode;
        if (parity == 0) {
            throw null;
        }
    }

    private String getCountryCode() {
        int next = guardIndex + 31;
        guardCounter = next % 128;
        String value;
        if (next % 2 == 0) {
            value = countryCode;
            int trap = 3 / 0;
        } else {
            value = countryCode;
        }
        return value;
    }

    private void setDeviceId(String deviceId) {
        int index = guardIndex;
        this.deviceId = deviceId;
        int next = index + 35;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 98 / 0;
        }
    }

    private Object getDeviceId() {
        int counter = guardCounter = (guardIndex + 73) % 128;
        String deviceId = this.deviceId;
        int next = counter + 83;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 49 / 0;
        }
        return deviceId;
    }

    private void setToken(String token) {
        int counter = guardCounter;
        int next = counter + 51;
        guardIndex = next % 128;
        int parity = next % 2;
        this.token = token;
        if (parity != 0) {
            throw null;
        }
        counter += 119;
        guardIndex = counter % 128;
    }

    private Object getToken() {
        int index = guardIndex;
        int next = index + 93;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        String value = token;
        index += 47;
        guardCounter = index % 128;
        return value;
    }

    private void setSessionId(String sessionId) {
        int next = guardCounter + 117;
        guardIndex = next % 128;
        int parity = next % 2;
        this.sessionId = sessionId;
        if (parity != 0) {
            int trap = 60 / 0;
        }
    }

    private Object getSessionId() {
        int next = guardCounter + 125;
        int index = next % 128;
        guardIndex = index;
        String value;
        if (next % 2 != 0) {
            value = sessionId;
            int trap = 5 / 0;
        } else {
            value = sessionId;
        }
        index += 121;
        guardCounter = index % 128;
        return value;
    }

    private void setConnectionType(String connectionType) {
        int counter = guardCounter = (guardIndex + 59) % 128;
        this.connectionType = connectionType;
        guardIndex = (counter + 29) % 128;
    }

    private String getConnectionType() {
        int index = guardIndex = (guardCounter + 119) % 128;
        String value = connectionType;
        guardCounter = (index + 51) % 128;
        return value;
    }

    private void setCarrier(String carrier) {
        int counter = guardCounter;
        this.carrier = carrier;
        int next = counter + 111;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    private String getCarrier() {
        int index = guardIndex = (guardCounter + 3) % 128;
        String value = carrier;
        int next = index + 61;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    private void setOsVersion(String osv) {
        int next = guardIndex + 77;
        guardCounter = next % 128;
        int parity = next % 2;
        this.osVersion = osv;
        if (parity == 0) {
            throw null;
        }
    }

    private String getOsVersion() {
        int counter = guardCounter;
        String value = osVersion;
        int next = counter + 23;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    private void setDeviceModel(String deviceModel) {
        int next = guardIndex + 9;
        guardCounter = next % 128;
        int parity = next % 2;
        this.deviceModel = deviceModel;
        if (parity == 0) {
            throw null;
        }
    }

    private String getDeviceModel() {
        int next = guardCounter + 47;
        int index = next % 128;
        guardIndex = index;
        if (next % 2 != 0) {
            throw null;
        }
        String value = deviceModel;
        index += 7;
        guardCounter = index % 128;
        if (index % 2 == 0) {
            throw null;
        }
        return value;
    }

    // Decodes a string enciphered by pairwise substitution over cipherTable.
    private static String decodePaired(int length, byte shift, String encoded) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        synchronized (PairCipherState.lock) {
            char[] table = cipherTable;
            char width = cipherWidth;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (true) {
                    int position = PairCipherState.index;
                    if (position >= length) {
                        break;
                    }
                    PairCipherState.first = source[position];
                    PairCipherState.second = source[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        output[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        output[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / width;
                        PairCipherState.firstColumn = PairCipherState.first % width;
                        PairCipherState.secondRow = PairCipherState.second / width;
                        PairCipherState.secondColumn = PairCipherState.second % width;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = com.ironsource.adapters.facebook.banner.TextCipher.wrap(PairCipherState.firstRow, width, 1, width);
                            PairCipherState.secondRow = com.ironsource.adapters.facebook.banner.TextCipher.wrap(PairCipherState.secondRow, width, 1, width);
                            int firstCell = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondCell = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            int target = PairCipherState.index;
                            output[target] = table[firstCell];
                            output[target + 1] = table[secondCell];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = com.ironsource.adapters.facebook.banner.TextCipher.wrap(PairCipherState.firstColumn, width, 1, width);
                            PairCipherState.secondColumn = com.ironsource.adapters.facebook.banner.TextCipher.wrap(PairCipherState.secondColumn, width, 1, width);
                            int firstCell = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondCell = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            int target = PairCipherState.index;
                            output[target] = table[firstCell];
                            output[target + 1] = table[secondCell];
                        } else {
                            int firstCell = PairCipherState.firstRow * width + PairCipherState.secondColumn;
                            int secondCell = PairCipherState.secondRow * width + PairCipherState.firstColumn;
                            int target = PairCipherState.index;
                            output[target] = table[firstCell];
                            output[target + 1] = table[secondCell];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    @Override
    public final Object invoke(String functionName, List<Object> arguments, AdContext context) {
        int hashCode = functionName.hashCode();
        int caseIndex = 10;
        switch (hashCode) {
            case -2118395364:
                if (functionName.equals(decodeXor("",
                        Drawable.resolveOpacity(0, 0) + 5927).intern())) {
                    caseIndex = 7;
                    break;
                }
                caseIndex = -1;
                break;
            case -2061646392:
                caseIndex = 12;
                if (functionName.equals(decodePaired(11 - TextUtils.indexOf("", '0', 0, 0),
                        (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 68),
                        "").intern())) {
                    int next = guardCounter + 47;
                    guardIndex = next % 128;
                    break;
                }
                caseIndex = -1;
                break;
            case -1670022962:
                if (functionName.equals(decodePaired(TextUtils.indexOf("", "", 0) + 11,
                        (byte) (ExpandableListView.getPackedPositionGroup(0L) + 101),
                        "").intern())) {
                    caseIndex = 20;
                    break;
                }
                caseIndex = -1;
                break;
            case -1616003519:
                if (functionName.equals(decodePaired(12 - TextUtils.indexOf("", '0', 0), (byte) (15 - KeyEvent.keyCodeFromString("")),
                        "").intern())) {
                    caseIndex = 3;
                    break;
                }
                caseIndex = -1;
                break;
            case -1585083924:
                if (functionName.equals(decodeXor("",
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 29599).intern())) {
                    caseIndex = 4;
                    break;
                }
                caseIndex = -1;
                break;
            case -1581443134:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (functionName.equals(decodeXor("",
                            59700 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))
                            .intern())) {
                        caseIndex = 21;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -1448564938:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (functionName.equals(decodeXor("",
                            61814 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                        caseIndex = 19;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -1295434132:
                if (functionName.equals(decodeXor("",
                        (KeyEvent.getMaxKeyCode() >> 16) + 7229).intern())) {
                    int next = guardIndex + 71;
                    guardCounter = next % 128;
                    caseIndex = 22;
                    break;
                }
                caseIndex = -1;
                break;
            case -1207642840:
                if (functionName.equals(decodeXor("",
                        TextUtils.lastIndexOf("", '0') + 20594).intern())) {
                    caseIndex = 6;
                    break;
                }
                caseIndex = -1;
                break;
            case -1027873480:
                if (functionName.equals(decodeXor("",
                        60611 - View.combineMeasuredStates(0, 0)).intern())) {
                    guardIndex = (guardCounter + 35) % 128;
                    break;
                }
                caseIndex = -1;
                break;
            case -869156349:
                if (functionName.equals(decodePaired(6 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (byte) (105 - (byte) KeyEvent.getModifierMetaStateMask()), "")
                        .intern())) {
                    caseIndex = 24;
                    break;
                }
                caseIndex = -1;
                break;
            case -841872307:
                {
                    int length = 13 - ExpandableListView.getPackedPositionType(0L);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (!functionName.equals(decodePaired(length, (byte) (109 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                            "").intern())) {
                        caseIndex = -1;
                        break;
                    }
                    int next = guardIndex + 23;
                    guardCounter = next % 128;
                    caseIndex = 2;
                    break;
                }
            case -587837303:
                if (functionName.equals(decodeXor("",
                        33353 - View.MeasureSpec.getSize(0)).intern())) {
                    caseIndex = 16;
                    break;
                }
                caseIndex = -1;
                break;
            case -75693804:
                if (functionName.equals(decodePaired(TextUtils.getCapsMode("", 0, 0) + 7,
                        (byte) (36 - (ViewConfiguration.getTouchSlop() >> 8)), "")
                        .intern())) {
                    caseIndex = 1;
                    break;
                }
                caseIndex = -1;
                break;
            case 476302072:
                if (functionName.equals(decodePaired(Color.argb(0, 0, 0, 0) + 14, (byte) (Color.green(0) + 51),
                        "").intern())) {
                    caseIndex = 23;
                    break;
                }
                caseIndex = -1;
                break;
            case 684328276:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (functionName.equals(decodePaired((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12,
                            (byte) (View.combineMeasuredStates(0, 0) + 87),
                            "").intern())) {
                        int next = guardCounter + 103;
                        guardIndex = next % 128;
                        caseIndex = 13;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 1014959530:
                if (functionName.equals(decodeXor("",
                        39659 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                    int next = guardIndex + 35;
                    guardCounter = next % 128;
                    caseIndex = 18;
                    break;
                }
                caseIndex = -1;
                break;
            case 1076166944:
                if (functionName.equals(decodePaired(13 - TextUtils.indexOf("", ""), (byte) (TextUtils.indexOf("", '0', 0) + 15),
                        "").intern())) {
                    caseIndex = 9;
                    break;
                }
                caseIndex = -1;
                break;
            case 1243605525:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (functionName.equals(decodePaired(17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (byte) (125 - Color.red(0)),
                            "").intern())) {
                        caseIndex = 17;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 1330288580:
                if (functionName.equals(decodePaired(10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (byte) (40 - android.os.Process.getGidForName("")),
                        "").intern())) {
                    caseIndex = 11;
                    break;
                }
                caseIndex = -1;
                break;
            case 1390601082:
                if (functionName.equals(decodePaired(7 - TextUtils.lastIndexOf("", '0'), (byte) (16 - Gravity.getAbsoluteGravity(0, 0)),
                        "").intern())) {
                    int next = guardIndex + 43;
                    guardCounter = next % 128;
                    caseIndex = 14;
                    break;
                }
                caseIndex = -1;
                break;
            case 1799130848:
                if (functionName.equals(decodePaired((android.os.Process.myPid() >> 22) + 15,
                        (byte) (39 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        "").intern())) {
                    caseIndex = 5;
                    break;
                }
                caseIndex = -1;
                break;
            case 1850298156:
                if (functionName.equals(decodePaired(13 - (android.os.Process.myPid() >> 22), (byte) (TextUtils.indexOf("", '0', 0) + 29),
                        "").intern())) {
                    caseIndex = 8;
                    break;
                }
                caseIndex = -1;
                break;
            case 1951713542:
                if (functionName.equals(decodePaired(TextUtils.indexOf("", '0') + 9, (byte) (39 - (android.os.Process.myPid() >> 22)),
                        "").intern())) {
                    caseIndex = 15;
                    break;
                }
                caseIndex = -1;
                break;
            case 1984415776:
                if (functionName.equals(decodePaired(7 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (byte) (91 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        "").intern())) {
                    caseIndex = 0;
                    break;
                }
                caseIndex = -1;
                break;
            default:
                caseIndex = -1;
                break;
        }
        switch (caseIndex) {
            case 0:
                setAppName(getArg(arguments, 0, String.class));
                break;
            case 1:
                return getAppName();
            case 2:
                setAppPackage(getArg(arguments, 0, String.class));
                break;
            case 3:
                return getAppPackage();
            case 4:
                setDeviceId(getArg(arguments, 0, String.class));
                break;
            case 5:
                return getDeviceId();
            case 6:
                setCountryCode(getArg(arguments, 0, String.class));
                break;
            case 7:
                return getCountryCode();
            case 8:
                setLocale(getArg(arguments, 0, String.class));
                break;
            case 9:
                return getLocale();
            case 10:
                setConnectionType(getArg(arguments, 0, String.class));
                break;
            case 11:
                return getConnectionType();
            case 12:
                setCarrier(getArg(arguments, 0, String.class));
                break;
            case 13:
                return getCarrier();
            case 14:
                setOsVersion(getArg(arguments, 0, String.class));
                break;
            case 15:
                return getOsVersion();
            case 16:
                setDeviceModel(getArg(arguments, 0, String.class));
                break;
            case 17:
                return getDeviceModel();
            case 18:
                setBundleIdValue(getArg(arguments, 0, String.class));
                break;
            case 19:
                return getBundleId();
            case 20:
                setToken(getArg(arguments, 0, String.class));
                break;
            case 21:
                return getToken();
            case 22:
                setSessionId(getArg(arguments, 0, String.class));
                break;
            case 23:
                return getSessionId();
            case 24:
                {
                    JSONObject jsonObject = toJson();
                    int next = guardCounter + 101;
                    guardIndex = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return jsonObject;
                }
            default:
                break;
        }
        return null;
    }

    private JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject
                    .putOpt(ConstantKeys.APP_NAME, this.appName)
                    .putOpt(ConstantKeys.COUNTRY_CODE, this.countryCode)
                    .putOpt(ConstantKeys.APP_PACKAGE, this.appPackage)
                    .putOpt(ConstantKeys.LOCALE, this.locale)
                    .putOpt(ConstantKeys.CONNECTION_TYPE, this.connectionType)
                    .putOpt(ConstantKeys.CARRIER, this.carrier)
                    .putOpt(ConstantKeys.OS_VERSION, this.osVersion)
                    .putOpt(ConstantKeys.DEVICE_MODEL, this.deviceModel)
                    .putOpt(ConstantKeys.BUNDLE_ID, this.bundleId);
        } catch (JSONException e) {
            // no exception occurs
        }
        guardCounter = (guardIndex + 57) % 128;

        return jsonObject;
    }

    // Decodes a string by XOR-ing each char with a position-dependent key.
    private static String decodeXor(String encoded, int key) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        synchronized (XorCipherState.lock) {
            XorCipherState.key = key;
            char[] output = new char[source.length];
            XorCipherState.index = 0;
            while (true) {
                int index = XorCipherState.index;
                if (index >= source.length) {
                    return new String(output);
                }
                output[index] = (char) (source[index] ^ XorCipherState.key * index ^ xorKey);
                XorCipherState.index++;
            }
        }
    }
}
