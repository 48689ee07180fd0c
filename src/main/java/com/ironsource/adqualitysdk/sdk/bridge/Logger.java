package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import com.ironsource.adapters.facebook.banner.TextCipher;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

public final class Logger {
    private static int flowCounter = 1;
    private static boolean decodeFromChars = true;
    private static int charOffset = 75;
    private static boolean decodeFromBytes = true;
    private static int flowState = 0;
    private static char[] charTable = {};

    public static void debug(String str, String str2) {
        int i = flowState + 63;
        flowCounter = i % 128;
        int i2 = i % 2;
        debugObject(str, str2, (Object) null);
        if (i2 == 0) {
            throw null;
        }
    }

    public static void verbose(String str, String str2) {
        flowCounter = (flowState + 59) % 128;
        logVerbose(str, str, str2);
        flowState = (flowCounter + 95) % 128;
    }

    public static void logDebugDetailed(String str, String str2, String str3, Object obj, boolean z) {
        if (obj != null) {
            str3 = util.StringBuilders.of(str3).append(decodeString(null, null, MotionEvent.axisFromString("") + 128, "").intern()).append(obj.toString()).toString();
        }
        if (isLoggingEnabled()) {
            Log.d(tagFor(str), str3);
            return;
        }
        if (z && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            flowState = (flowCounter + 95) % 128;
            Log.d(tagFor(str2), str3);
        }
        int i = flowState + 121;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static void logError(String str, String str2) {
        int i = flowState + 95;
        flowCounter = i % 128;
        int i2 = i % 2;
        error(str, str2, null);
        if (i2 == 0) {
            int i3 = 98 / 0;
        }
        flowState = (flowCounter + 49) % 128;
    }

    private static ISAdQualityLogLevel getLogLevel() {
        int i = flowCounter + 85;
        flowState = i % 128;
        if (i % 2 != 0) {
            LogSettings.getInstance().getLogLevel();
            throw null;
        }
        ISAdQualityLogLevel h = LogSettings.getInstance().getLogLevel();
        flowState = (flowCounter + 11) % 128;
        return h;
    }

    private static boolean isLoggingEnabled() {
        int i = flowState + 101;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            LogSettings.getInstance().isLoggingForced();
            throw null;
        }
        return LogSettings.getInstance().isLoggingForced();
    }

    public static void error(String str, String str2, Throwable th) {
        flowCounter = (flowState + 119) % 128;
        logErrorInternal(str, str, str2, th, true);
        int i = flowState + 105;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static void info(String str, String str2) {
        int i = flowState + 83;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            infoIf(str, str, str2, true);
        } else {
            infoIf(str, str, str2, false);
        }
        int i2 = flowState + 13;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 76 / 0;
        }
    }

    public static void errorAlways(String str, String str2, Throwable th) {
        flowCounter = (flowState + 77) % 128;
        logErrorInternal(str, str, str2, th, false);
        int i = flowState + 9;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static void infoChecked(String str, String str2) {
        flowCounter = (flowState + 97) % 128;
        infoIf(str, str, str2, true);
        int i = flowState + 43;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 75 / 0;
        }
    }

    // Builds the log tag from the decoded prefix and the given name.
    private static String tagFor(String str) {
        StringBuilder builder = new StringBuilder();
        String target = TextCipher.concat(decodeString(null, null, 127 - TextUtils.indexOf("", ""), ""), str, builder);
        flowCounter = (flowState + 51) % 128;
        return target;
    }

    public static void debugIf(String str, String str2, boolean z) {
        flowCounter = (flowState + 9) % 128;
        debugWith(str, str, str2, z);
        flowCounter = (flowState + 61) % 128;
    }

    private static void infoIf(String str, String str2, String str3, boolean z) {
        if (isLoggingEnabled()) {
            flowState = (flowCounter + 107) % 128;
            Log.i(tagFor(str), str3);
            return;
        }
        if (z) {
            int i = flowState + 71;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO);
                throw null;
            }
            if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
                Log.i(tagFor(str2), str3);
                flowCounter = (flowState + 41) % 128;
            }
        }
        int i2 = flowCounter + 113;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public static void debugWith(String str, String str2, String str3, boolean z) {
        flowState = (flowCounter + 75) % 128;
        logDebugDetailed(str, str2, str3, null, z);
        flowCounter = (flowState + 79) % 128;
    }

    public static void errorIf(String str, String str2, Throwable th, boolean z) {
        int i = flowState + 93;
        flowCounter = i % 128;
        int i2 = i % 2;
        logErrorInternal(str, str, str2, th, z);
        if (i2 == 0) {
            throw null;
        }
        int i3 = flowCounter + 91;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 29 / 0;
        }
    }

    public static void debugMessage(String str, String str2) {
        flowState = (flowCounter + 61) % 128;
        logDebugInternal(str, str, str2, null);
        int i = flowState + 81;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 7 / 0;
        }
    }

    public static void debugWithObject(String str, String str2, Object obj) {
        int i = flowState + 43;
        flowCounter = i % 128;
        int i2 = i % 2;
        logDebugInternal(str, str, str2, obj);
        if (i2 == 0) {
            throw null;
        }
    }

    public static void errorUnchecked(String str, String str2) {
        flowCounter = (flowState + 47) % 128;
        errorAlways(str, str2, null);
        flowState = (flowCounter + 73) % 128;
    }

    // Decodes an encoded string by reading its source backwards through the character table.
    private static String decodeString(int[] codes, String chars, int shift, String byteSource) {
        try {
            byte[] bytes = byteSource != null ? byteSource.getBytes("ISO-8859-1") : null;
            char[] charSource = chars != null ? chars.toCharArray() : null;
            String result;
            synchronized (ReverseTableState.lock) {
                char[] table = charTable;
                int offset = charOffset;
                if (decodeFromBytes) {
                    char[] decoded = new char[ReverseTableState.length = bytes.length];
                    ReverseTableState.index = 0;
                    while (ReverseTableState.index < ReverseTableState.length) {
                        int position = ReverseTableState.index;
                        int last = ReverseTableState.length - 1;
                        int current = ReverseTableState.index;
                        decoded[position] = (char) (table[bytes[last - current] + shift] - offset);
                        ReverseTableState.index = current + 1;
                    }
                    return new String(decoded);
                }
                if (decodeFromChars) {
                    char[] decoded = new char[ReverseTableState.length = charSource.length];
                    ReverseTableState.index = 0;
                    while (ReverseTableState.index < ReverseTableState.length) {
                        int position = ReverseTableState.index;
                        int last = ReverseTableState.length - 1;
                        int current = ReverseTableState.index;
                        decoded[position] = (char) (table[charSource[last - current] - shift] - offset);
                        ReverseTableState.index = current + 1;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[ReverseTableState.length = codes.length];
                ReverseTableState.index = 0;
                while (ReverseTableState.index < ReverseTableState.length) {
                    int position = ReverseTableState.index;
                    int last = ReverseTableState.length - 1;
                    int current = ReverseTableState.index;
                    decoded[position] = (char) (table[codes[last - current] - shift] - offset);
                    ReverseTableState.index = current + 1;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    private static void logErrorInternal(String str, String str2, String str3, Throwable th, boolean z) {
        if (isLoggingEnabled()) {
            Log.e(tagFor(str), str3, th);
            return;
        }
        if (z) {
            flowState = (flowCounter + 49) % 128;
            if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
                flowState = (flowCounter + 41) % 128;
                Log.e(tagFor(str2), str3, th);
                flowState = (flowCounter + 3) % 128;
            }
        }
        int i = flowCounter + 61;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    private static void logDebugInternal(String str, String str2, String str3, Object obj) {
        int i = flowState + 39;
        flowCounter = i % 128;
        int i2 = i % 2;
        logDebugDetailed(str, str2, str3, obj, true);
        int i3 = flowCounter + 57;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public static void debugObject(String str, String str2, Object obj) {
        flowState = (flowCounter + 97) % 128;
        logDebugDetailed(str, str, str2, obj, false);
        int i = flowState + 41;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 69 / 0;
        }
    }

    private static void logVerbose(String str, String str2, String str3) {
        if (isLoggingEnabled()) {
            int i = flowCounter + 111;
            flowState = i % 128;
            if (i % 2 != 0) {
                Log.v(tagFor(str), str3);
                int i2 = 80 / 0;
            } else {
                Log.v(tagFor(str), str3);
            }
            flowCounter = (flowState + 107) % 128;
            return;
        }
        if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            Log.v(tagFor(str2), str3);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
