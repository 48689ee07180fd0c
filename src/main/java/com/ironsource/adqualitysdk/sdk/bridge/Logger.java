/*
 * Static logging front end over android.util.Log that decides whether a message prints and under
 * which tag. Every public method feeds one of four workers: logDebugDetailed, infoIf, logVerbose
 * or logErrorInternal. Each worker asks LogSettings first whether logging is forced; if it is, the
 * message prints under the forced tag with no level check. Otherwise it prints under the normal
 * tag only when level checking is on and the configured ISAdQualityLogLevel accepts that severity.
 * tagFor builds every tag from a prefix that decodeString rebuilds from the shared static table
 * under a lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import com.ironsource.adapters.facebook.banner.TextCipher;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

public final class Logger {
    private static int flowCounter = 1;
    /**
     * Only read when decodeFromBytes is false; it picks the char-array path over the int-array
     * path.
     */
    private static boolean decodeFromChars = true;
    /**
     * Subtracted from every table entry that decodeString looks up, after the shift has chosen the
     * index.
     */
    private static int charOffset = 75;
    /**
     * Checked first in decodeString, so while it is true the byteSource argument is the only input
     * used.
     */
    private static boolean decodeFromBytes = true;
    private static int flowState = 0;
    /**
     * Lookup table that every decoded character is read from; decodeString reads it only while
     * holding the shared lock.
     */
    private static char[] charTable = {};

    public static void debug(String tag, String message) {
        int i = flowState + 63;
        flowCounter = i % 128;
        int i2 = i % 2;
        // Goes through debugObject with level checking off, so when logging is not forced nothing
        // prints.
        debugObject(tag, message, null);
        if (i2 == 0) {
            throw null;
        }
    }

    public static void verbose(String tag, String message) {
        flowCounter = (flowState + 59) % 128;
        // logVerbose always checks the level, so unlike debug this prints whenever VERBOSE is
        // accepted.
        logVerbose(tag, tag, message);
        flowState = (flowCounter + 95) % 128;
    }

    public static void logDebugDetailed(String forcedTag, String tag, String message, Object extra, boolean checkLevel) {
        // The extra is appended before the forced check, so both print paths show it; for a null
        // extra, message is left as passed.
        if (extra != null) {
            message = util.StringBuilders.of(message).append(decodeString(null, null, MotionEvent.axisFromString("") + 128, "").intern()).append(extra.toString()).toString();
        }
        // Forced logging bypasses both checkLevel and the level test and uses forcedTag rather
        // than tag.
        if (isLoggingEnabled()) {
            Log.d(tagFor(forcedTag), message);
            return;
        }
        // The level is read only when checkLevel is true, so callers that pass false print only
        // under forced logging.
        if (checkLevel && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            flowState = (flowCounter + 95) % 128;
            Log.d(tagFor(tag), message);
        }
        int i = flowState + 121;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static void logError(String tag, String message) {
        int i = flowState + 95;
        flowCounter = i % 128;
        int i2 = i % 2;
        error(tag, message, null);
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
        // Read from the LogSettings singleton on every call rather than cached, so a changed level
        // applies from the next log call.
        ISAdQualityLogLevel level = LogSettings.getInstance().getLogLevel();
        flowState = (flowCounter + 11) % 128;
        return level;
    }

    private static boolean isLoggingEnabled() {
        int i = flowState + 101;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            LogSettings.getInstance().isLoggingForced();
            throw null;
        }
        // Queried fresh each time, like the level, so toggling forced logging needs no restart of
        // this class.
        return LogSettings.getInstance().isLoggingForced();
    }

    public static void error(String tag, String message, Throwable error) {
        flowCounter = (flowState + 119) % 128;
        // Level checking is on, so the error prints when forced or when ERROR passes the level
        // test.
        logErrorInternal(tag, tag, message, error, true);
        int i = flowState + 105;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static void info(String tag, String message) {
        int i = flowState + 83;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            infoIf(tag, tag, message, true);
        } else {
            infoIf(tag, tag, message, false);
        }
        int i2 = flowState + 13;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 76 / 0;
        }
    }

    public static void errorAlways(String tag, String message, Throwable error) {
        flowCounter = (flowState + 77) % 128;
        // With checkLevel false the error prints only while logging is forced; the configured
        // level never lets it through.
        logErrorInternal(tag, tag, message, error, false);
        int i = flowState + 9;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static void infoChecked(String tag, String message) {
        flowCounter = (flowState + 97) % 128;
        // Always level-checked, so INFO messages print when forced or when the level accepts INFO.
        infoIf(tag, tag, message, true);
        int i = flowState + 43;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 75 / 0;
        }
    }

    // Builds the log tag from the decoded prefix and the given name.
    private static String tagFor(String name) {
        StringBuilder builder = new StringBuilder();
        // The prefix is decoded again on every call, so each printed line pays for one
        // decodeString pass.
        String target = TextCipher.concat(decodeString(null, null, 127 - TextUtils.indexOf("", ""), ""), name, builder);
        flowCounter = (flowState + 51) % 128;
        return target;
    }

    public static void debugIf(String tag, String message, boolean checkLevel) {
        flowCounter = (flowState + 9) % 128;
        // Uses the same tag for the forced and normal paths; checkLevel false limits printing to
        // forced logging.
        debugWith(tag, tag, message, checkLevel);
        flowCounter = (flowState + 61) % 128;
    }

    private static void infoIf(String forcedTag, String tag, String message, boolean checkLevel) {
        // The forced path returns early, so the level is never consulted when forced logging is
        // on.
        if (isLoggingEnabled()) {
            flowState = (flowCounter + 107) % 128;
            Log.i(tagFor(forcedTag), message);
            return;
        }
        // With checkLevel false and logging not forced, the message is dropped.
        if (checkLevel) {
            int i = flowState + 71;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO);
                throw null;
            }
            if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
                Log.i(tagFor(tag), message);
                flowCounter = (flowState + 41) % 128;
            }
        }
        int i2 = flowCounter + 113;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public static void debugWith(String forcedTag, String tag, String message, boolean checkLevel) {
        flowState = (flowCounter + 75) % 128;
        // The only public route where forcedTag and tag can differ, letting forced output go under
        // another tag.
        logDebugDetailed(forcedTag, tag, message, null, checkLevel);
        flowCounter = (flowState + 79) % 128;
    }

    public static void errorIf(String tag, String message, Throwable error, boolean checkLevel) {
        int i = flowState + 93;
        flowCounter = i % 128;
        int i2 = i % 2;
        // The caller's checkLevel goes straight through; passing false behaves like errorAlways.
        logErrorInternal(tag, tag, message, error, checkLevel);
        if (i2 == 0) {
            throw null;
        }
        int i3 = flowCounter + 91;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 29 / 0;
        }
    }

    public static void debugMessage(String tag, String message) {
        flowState = (flowCounter + 61) % 128;
        // Level-checked debug with no extra object attached.
        logDebugInternal(tag, tag, message, null);
        int i = flowState + 81;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 7 / 0;
        }
    }

    public static void debugWithObject(String tag, String message, Object extra) {
        int i = flowState + 43;
        flowCounter = i % 128;
        int i2 = i % 2;
        // Level-checked, and the extra's toString is appended to the message when it is not null.
        logDebugInternal(tag, tag, message, extra);
        if (i2 == 0) {
            throw null;
        }
    }

    public static void errorUnchecked(String tag, String message) {
        flowCounter = (flowState + 47) % 128;
        // Routes through errorAlways with no throwable, so it prints only under forced logging.
        errorAlways(tag, message, null);
        flowState = (flowCounter + 73) % 128;
    }

    // Decodes an encoded string by reading its source backwards through the character table.
    private static String decodeString(int[] codes, String chars, int shift, String byteSource) {
        try {
            // The bytes are read as ISO-8859-1, which maps each char below 256 to one byte; a
            // checked encoding failure would reach the catch below.
            byte[] bytes = byteSource != null ? byteSource.getBytes("ISO-8859-1") : null;
            char[] charSource = chars != null ? chars.toCharArray() : null;
            String result;
            // The loop counters live in the shared ReverseTableState fields, so the lock keeps
            // concurrent decodes from overwriting each other's index and length.
            synchronized (ReverseTableState.lock) {
                char[] table = charTable;
                int offset = charOffset;
                // Only one input is used per call, picked in this order: bytes, then chars, then
                // codes. The other two may be null.
                if (decodeFromBytes) {
                    char[] decoded = new char[ReverseTableState.length = bytes.length];
                    ReverseTableState.index = 0;
                    while (ReverseTableState.index < ReverseTableState.length) {
                        int position = ReverseTableState.index;
                        int last = ReverseTableState.length - 1;
                        int current = ReverseTableState.index;
                        // The input is read backwards: for a 3-byte input, output position 0 reads
                        // bytes[2] and position 2 reads bytes[0]. In this path the shift is added
                        // to the index; the other two paths subtract it.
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
                        // Same reversed walk over the chars, with the shift subtracted from each
                        // char before the table lookup.
                        decoded[position] = (char) (table[charSource[last - current] - shift] - offset);
                        ReverseTableState.index = current + 1;
                    }
                    return new String(decoded);
                }
                // Fallback when both flags are false: the int codes are decoded the same way,
                // shift subtracted.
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
            // Any Throwable, checked ones included, is rethrown unchanged instead of wrapped.
            throw rethrowUnchecked(th);
        }
    }

    private static void logErrorInternal(String forcedTag, String tag, String message, Throwable error, boolean checkLevel) {
        // Forced logging takes priority and attaches the throwable under forcedTag without a level
        // test.
        if (isLoggingEnabled()) {
            Log.e(tagFor(forcedTag), message, error);
            return;
        }
        // Without checkLevel, and with logging not forced, the error is dropped.
        if (checkLevel) {
            flowState = (flowCounter + 49) % 128;
            if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
                flowState = (flowCounter + 41) % 128;
                Log.e(tagFor(tag), message, error);
                flowState = (flowCounter + 3) % 128;
            }
        }
        int i = flowCounter + 61;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    private static void logDebugInternal(String forcedTag, String tag, String message, Object extra) {
        int i = flowState + 39;
        flowCounter = i % 128;
        int i2 = i % 2;
        // Always passes checkLevel true; this is the shared path for debugMessage and
        // debugWithObject.
        logDebugDetailed(forcedTag, tag, message, extra, true);
        int i3 = flowCounter + 57;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public static void debugObject(String tag, String message, Object extra) {
        flowState = (flowCounter + 97) % 128;
        // checkLevel false means the message and extra print only under forced logging.
        logDebugDetailed(tag, tag, message, extra, false);
        int i = flowState + 41;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 69 / 0;
        }
    }

    private static void logVerbose(String forcedTag, String tag, String message) {
        // Forced verbose output ignores the level and uses forcedTag.
        if (isLoggingEnabled()) {
            int i = flowCounter + 111;
            flowState = i % 128;
            if (i % 2 != 0) {
                Log.v(tagFor(forcedTag), message);
                int i2 = 80 / 0;
            } else {
                Log.v(tagFor(forcedTag), message);
            }
            flowCounter = (flowState + 107) % 128;
            return;
        }
        // Unlike the other workers there is no checkLevel flag, so the level test always applies
        // here.
        if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            Log.v(tagFor(tag), message);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime, so the original throwable is
        // thrown as is. The RuntimeException return type lets callers write throw at the call
        // site.
        throw (T) thrown;
    }
}
