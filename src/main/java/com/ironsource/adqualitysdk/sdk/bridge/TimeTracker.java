/*
 * Adjusts event JSON objects onto a common clock using values pushed by TimeSyncManager. The
 * constructor registers a listener, and each time it fires, the tracker recomputes two offsets
 * (offsetMs and monoStart) and records whether a synced time was available. updateFrom then picks
 * one offset per event, based on a slot comparison and a 10 ms tolerance check. It writes the
 * shifted latency and stamps, and applies the same choice to an optional nested object. JSON keys
 * are produced at runtime by three private string decoders that share static, lock-guarded state,
 * and updateFrom does nothing until the first clock update has arrived.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.bridge.TimeSyncManager.Callback;

import org.json.JSONException;
import org.json.JSONObject;

final class TimeTracker {

    /**
     * Clock start time from the last update; subtracted from the chosen current time to form
     * offsetMs.
     */
    private long wallStart;
    private long monoStart;
    /**
     * Local time captured at the last update; used both for monoStart and for the tolerance check.
     */
    private long rawDelta;
    private long offsetMs;
    /**
     * Null until the listener first fires, which makes updateFrom refuse every event; afterwards
     * it is true only when the synced time was non-zero.
     */
    private Boolean cachedFlag = null;
    /**
     * Compared against an integer field of each event, which defaults to 1 when absent, to pick
     * which offset is applied.
     */
    private int slot;

    public TimeTracker(int slot) {
        this.slot = slot;
        // Recomputes the stored offsets whenever the clock state is updated.
        TimeSyncManager.getInstance().addListener(new Callback() {
            @Override
            public final void onUpdate() {
                ClockState clock = TimeSyncManager.getInstance().getClock();
                // A synced time of zero is treated as unavailable, so the branch below falls back
                // to local time and reports the condition.
                long monoNow = clock.getSyncedTime();

                if (monoNow != 0L) {
                    cachedFlag = Boolean.TRUE;
                } else {
                    cachedFlag = Boolean.FALSE;
                    monoNow = clock.getLocalTime();
                    ErrorReporter.report(
                            decodeChars(21 - View.MeasureSpec.makeMeasureSpec(0, 0), "", false, (ViewConfiguration.getTapTimeout() >> 16) + 8, 265 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(),
                                decodeChars((33 - (ViewConfiguration.getTapTimeout() >> 16)), "", false, (9 - (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1)), ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 257)).intern(), null, false

                    );
                }

                wallStart = clock.getStartTime();
                rawDelta = clock.getLocalTime();
                // Example: synced 10,000, start 2,000, local 9,000 gives offsetMs 8,000 and
                // monoStart 1,000; with no synced time, monoNow equals local, so monoStart becomes
                // 0.
                offsetMs = monoNow - wallStart;
                monoStart = monoNow - rawDelta;
            }

            // Subtracted from every character in decodeChars after the mode shift is added.
            private static int shiftC = 159;

            // Decodes an obfuscated string constant by shifting, rotating and optionally reversing its characters.
            private static java.lang.String decodeChars(int x, String text, boolean reverse, int selector, int mode) {
                // The rotation and reversal steps below act on exactly x characters read from the
                // front of text.
                char[] chars = text != null ? text.toCharArray() : null;

                synchronized (CharShiftState.lock) {
                    char[] out = new char[x];
                    CharShiftState.index = 0;

                    // Each output character is the input character plus mode minus shiftC,
                    // computed in char arithmetic, so it wraps modulo 65,536.
                    while (CharShiftState.index < x) {
                        CharShiftState.current = chars[CharShiftState.index];
                        out[CharShiftState.index] = (char)(CharShiftState.current + mode);
                        out[CharShiftState.index] -= shiftC;
                        CharShiftState.index++;
                    }

                    // Rotates left by selector positions: with x 5 and selector 2, "abcde" becomes
                    // "cdeab", since the first two characters move to the end.
                    if (selector > 0) {
                        CharShiftState.rotation = selector;
                        char[] tmp = new char[x];
                        System.arraycopy(out, 0, tmp, 0, x);
                        System.arraycopy(tmp, 0, out, x - CharShiftState.rotation, CharShiftState.rotation);
                        System.arraycopy(tmp, CharShiftState.rotation, out, 0, x - CharShiftState.rotation);
                    }

                    if (reverse) {
                        char[] buf = new char[x];
                        CharShiftState.index = 0;
                        while (CharShiftState.index < x) {
                            buf[CharShiftState.index] = out[x - CharShiftState.index - 1];
                            CharShiftState.index++;
                        }
                        out = buf;
                    }

                    String done = new String(out);
                    return done;
                }
            }
        });
    }

    /**
     * Shifts one stamp of the event by the same offset chosen in syncTimestamps, and only when the
     * event already carries the key checked here. A missing source field reads as 0, so the
     * written value is then the bare offset.
     */
    private void writeOffset(JSONObject json, boolean fallback) {
        if (json.has(decodeStringA((short)(-66 - View.MeasureSpec.getMode(0)), KeyEvent.getDeadChar(0, 0) - 1422415283, 1282317853 - (ViewConfiguration.getJumpTapTimeout() >> 16), (byte)(-4 - View.resolveSize(0, 0)), -11 - View.MeasureSpec.getMode(0)).intern())) {
            long next;
            // fallback is true when syncTimestamps took the offsetMs branch; otherwise monoStart
            // is added.
            if (fallback) {
                next = json.optLong(decodeStringB(127 - View.MeasureSpec.getMode(0), null, null, "").intern()) + offsetMs;
            } else {
                short shortKey = (short)(-67 - TextUtils.indexOf("", '0', 0, 0));
                long uptimeNano = SystemClock.elapsedRealtime();
                byte byteKey = (byte)(-4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                next = json.optLong(decodeStringA(shortKey, -1422415282 - (uptimeNano < 0L ? -1 : uptimeNano == 0L ? 0 : 1), 1282317853 - TextUtils.getCapsMode("", 0, 0), byteKey, View.resolveSizeAndState(0, 0, 0) - 11).intern()) + monoStart;
            }
            try {
                short sKey = (short)(-66 - Color.alpha(0));
                long uptimeNano = android.os.Process.getElapsedCpuTime();
                byte bKey = (byte)((uptimeNano < 0L ? -1 : uptimeNano == 0L ? 0 : 1) - 5);
                String full = decodeStringA(sKey, -1422415284 - ExpandableListView.getPackedPositionChild(0L), 1282317853 - Color.argb(0, 0, 0, 0), bKey, TextUtils.indexOf("", "") - 11).intern();
                // A failed put is swallowed, leaving the event without this stamp but still
                // processed.
                json.put(full, next);
            } catch (JSONException ignored) {}
        }
    }

    /**
     * Returns true when either of two keys is present; updateFrom treats such events as already
     * handled and leaves them unchanged.
     */
    private static boolean hasTimestamps(JSONObject json) {
        short shortKey = (short)(View.MeasureSpec.getMode(0) + 35);
        return json.has(decodeStringA(shortKey, (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1422415287, 1282317856 - (SystemClock.elapsedRealtime() < 0 ? -1 : SystemClock.elapsedRealtime() == 0 ? 0 : 1), (byte)(28 - TextUtils.indexOf("", '0', 0)), (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 11).intern()) || json.has(decodeStringB(127 - View.resolveSize(0, 0), null, null, "").intern());
    }

    /**
     * Compares the tracker's local span (rawDelta minus wallStart) with the span between two long
     * fields of the event. Example: 9,000 − 2,000 = 7,000 against an event span of 7,005 differs
     * by 5, so it counts as within tolerance; a gap of 11 or more does not.
     */
    private boolean isWithinTolerance(JSONObject json) {
        long delta = rawDelta - wallStart;
        long cpuTime = android.os.Process.getElapsedCpuTime();
        long eventDelta = (json.optLong(decodeStringB((android.os.Process.myPid() >> 22) + 127, null, null, "").intern()) - json.optLong(decodeStringB((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 126, null, null, "").intern()));
        long withinTolerance = Math.abs(delta - eventDelta) <= 10L ? 1 : 0;
        return withinTolerance != 0;
    }

    /**
     * Chooses an offset for the event, writes the shifted latency and the offset used, then passes
     * the same choice on to writeOffset and adjustNested, so all stamps in one event share one
     * base.
     */
    private void syncTimestamps(JSONObject json) {
        long eventMono;
        boolean needFallback;
        try {
            int deviceTag = json.optInt(decodeStringA((short)(107 - (SystemClock.uptimeMillis() < 0 ? -1 : SystemClock.uptimeMillis() == 0 ? 0 : 1)), -1422415289 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 1282317854, (byte)((AudioTrack.getMaxVolume() > 0.0 ? 1 : AudioTrack.getMaxVolume() == 0.0 ? 0 : -1) - 65), -11 - TextUtils.indexOf("", "", 0)).intern(), 1);
            // monoStart is used only when the event's integer field differs from slot and the
            // spans disagree by more than 10 ms; every other case uses offsetMs.
            if (deviceTag != slot && !isWithinTolerance(json)) {
                eventMono = json.optLong(decodeStringB(127 - View.resolveSize(0, 0), null, null, "").intern()) + monoStart;
                json.put(decodeStringB(127 - TextUtils.getTrimmedLength(""), null, null, "").intern(), monoStart);
                needFallback = false;
            } else {
                eventMono = json.optLong(decodeStringB((128 - (SystemClock.uptimeMillis() < 0 ? -1 : SystemClock.uptimeMillis() == 0 ? 0 : 1)), null, null, "").intern()) + offsetMs;
                json.put(decodeStringA((short)(35 + TextUtils.getTrimmedLength("")), -1422415287 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1), 1282317856 - (SystemClock.uptimeMillis() < 0L ? -1 : SystemClock.uptimeMillis() == 0L ? 0 : 1), (byte)((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29), -11 - KeyEvent.normalizeMetaState(0)).intern(), offsetMs);
                needFallback = true;
            }
            // Written in both branches, so every event reaching this line carries a latency
            // shifted by the chosen offset.
            json.put(EventKeys.LATENCY, eventMono);
            // Marks the event with false when the last update had no synced time; cachedFlag is
            // non-null here because updateFrom checks it first.
            if (!cachedFlag) {
                json.put(decodeStringA((short)(60 - (KeyEvent.getMaxKeyCode() >> 16)), -1422415285 - KeyEvent.getDeadChar(0, 0), 1282317854 - (ViewConfiguration.getWindowTouchSlop() >> 8), (byte)(106 - View.getDefaultSize(0, 0)), -11 - View.combineMeasuredStates(0, 0)).intern(), false);
            }
            // Called after the main fields are written, so a JSONException thrown earlier skips
            // both nested adjustments.
            writeOffset(json, needFallback);
            adjustNested(json, needFallback);
        } catch (JSONException ignored) {}
    }

    /**
     * Returns true when syncTimestamps completes without a non-JSON exception; JSONExceptions are
     * caught inside it, so partial writes still return true.
     */
    public final boolean updateFrom(JSONObject json) {
        // The order of these checks keeps already-stamped events and not-yet-initialised trackers
        // out of syncTimestamps.
        if (hasTimestamps(json)) return false;
        if (cachedFlag == null) return false;
        try {
            syncTimestamps(json);
            return true;
        } catch (Exception ex) {
            ErrorReporter.report(
                decodeStringB(127 - (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1), null, null, "").intern(),
                    decodeStringB(127 - ExpandableListView.getPackedPositionType(0L), null, null, "").intern(),
                    ex,false
                    );
            return false;
        }
    }

    /**
     * Applies the chosen offset to one field of an optional nested object; only positive source
     * values are shifted, because optLong yields 0 for a missing field.
     */
    private void adjustNested(JSONObject json, boolean fallback) {
        try {
            JSONObject inner = json.optJSONObject(decodeStringA((short)(20 + TextUtils.indexOf("", '0')), -1422415282 - TextUtils.indexOf("", '0'), View.resolveSizeAndState(0, 0, 0) + 1282317846, (byte)(-5 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), (android.os.Process.myTid() >> 22) - 5).intern());
            if (inner == null) return;

            // Stays null unless a positive source value was found, so nothing is written to the
            // nested object otherwise.
            Long candidate = null;
            if (fallback) {
                short shortKey = (short)((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 76);
                long uptimeNano = SystemClock.elapsedRealtime();
                byte byteKey = (byte)((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 89);
                long innerVal = inner.optLong(decodeStringA(shortKey, (uptimeNano < 0L ? -1 : uptimeNano == 0L ? 0 : 1) - 1422415274, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1282317855, byteKey, (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1) - 13).intern());
                // fallback true pairs with offsetMs and false with monoStart, matching the branch
                // taken in syncTimestamps.
                if (innerVal > 0) candidate = innerVal + offsetMs;
            } else {
                long innerValue = inner.optLong(decodeStringB(126 - TextUtils.lastIndexOf("", '0', 0), null, null, "").intern());
                if (innerValue > 0) candidate = innerValue + monoStart;
            }

            if (candidate != null) {
                short sKey = (short)(127 + Color.blue(0));
                inner.put(decodeStringB(sKey, null, null, "").intern(), candidate);
            }
        } catch (JSONException ignored) {}
    }

    /**
     * Static constants that offset the table index and the first character in decodeStringA, and
     * that set the XOR step in decodeStringB.
     */
    private static int keyShift = 14, keyBase = 1422415289, charBase = -1282317738;
    private static int charKey = 223;
    private static short[] shortKeys;
    private static byte[] byteKeys = {};
    private static char[] charTable = {};
    /**
     * These flags select which source decodeStringB reads: the byte array first, then the char
     * array, and only then the int array.
     */
    private static boolean useIndexTable = true, useCharTable = true;

    // Decodes an obfuscated string constant from the key tables, each character chained to the previous one.
    private static String decodeStringA(short sAdj, int posOffset, int firstChar, byte bKey, int offset) {
        // When offset plus keyShift equals -1, the output length is read from the key table
        // instead of being computed from the arguments.
        int shift = (offset + keyShift == -1) ? 1 : 0;
        int steps = offset + keyShift;
        steps = shift == 0 ? steps : (byteKeys != null
                ? (byte) (byteKeys[keyBase + posOffset] + keyShift)
                : (short)(shortKeys[keyBase + posOffset] + keyShift));

        synchronized (XorDecodeState.lock) {
            // A non-positive length returns an empty string before any shared state is touched.
            if (steps <= 0) return new StringBuilder().toString();
            // Decoding walks the key table backwards from this position, one entry per character
            // after the first.
            XorDecodeState.position = posOffset + steps - 2 + keyBase + shift;
            XorDecodeState.key = bKey;
            XorDecodeState.current = (char)(firstChar + charBase);
            XorDecodeState.previous = XorDecodeState.current;
            XorDecodeState.count = 1;

            StringBuilder sb = new StringBuilder();
            sb.append(XorDecodeState.current);

            // Each character is the previous one plus the XOR of the adjusted table entry with
            // bKey. For a length of 3, the first character comes from firstChar plus charBase and
            // two more come from two table entries.
            while (XorDecodeState.count < steps) {
                if (byteKeys != null) {
                    XorDecodeState.current = (char)(XorDecodeState.previous + ((byte)(byteKeys[XorDecodeState.position--] + sAdj) ^ XorDecodeState.key));
                } else {
                    XorDecodeState.current = (char)(XorDecodeState.previous + ((short)(shortKeys[XorDecodeState.position--] + sAdj) ^ XorDecodeState.key));
                }
                sb.append(XorDecodeState.current);
                XorDecodeState.previous = XorDecodeState.current;
                XorDecodeState.count++;
            }
            return sb.toString();
        }
    }

    // Decodes an obfuscated string constant through the character lookup table, reading the source backwards.
    private static String decodeStringB(int sAdj, String cSrc, int[] iSrc, String bSrc) {
        try {
            // Characters are emitted in reverse source order, each one looked up in charTable at
            // the source value shifted by sAdj, minus charKey.
            byte[] bArr = bSrc != null ? bSrc.getBytes("") : null;
            char[] cArr = cSrc != null ? cSrc.toCharArray() : null;

            char[] result;
            // The lock guards the static index and length in TableDecodeState, which every call
            // shares.
            synchronized (TableDecodeState.lock) {
                char[] table = charTable;
                int mix = charKey;

                if (useCharTable) {
                    result = new char[TableDecodeState.length = bArr.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        result[TableDecodeState.index] = (char)(table[bArr[TableDecodeState.length - 1 - TableDecodeState.index] + sAdj] - mix);
                        TableDecodeState.index++;
                    }
                    return new String(result);
                }

                if (useIndexTable) {
                    result = new char[TableDecodeState.length = cArr.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        result[TableDecodeState.index] = (char)(table[cArr[TableDecodeState.length - 1 - TableDecodeState.index] - sAdj] - mix);
                        TableDecodeState.index++;
                    }
                    return new String(result);
                }

                result = new char[TableDecodeState.length = iSrc.length];
                TableDecodeState.index = 0;
                while (TableDecodeState.index < TableDecodeState.length) {
                    result[TableDecodeState.index] = (char)(table[iSrc[TableDecodeState.length - 1 - TableDecodeState.index] - sAdj] - mix);
                    TableDecodeState.index++;
                }
                return new String(result);
            }
        } catch (Throwable ex) {
            // Wraps checked exceptions, such as an encoding failure from getBytes, so they
            // propagate without a throws clause.
            throw rethrowUnchecked(ex);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
