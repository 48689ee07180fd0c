/*
 * Sends events on behalf of callers. It owns a ReceiverManager built on the application context,
 * rejects empty event names, and wraps each request and Supplier in a DispatchTask handed to
 * StringDecryptor.runOnBackground. dispatch reads the enabled flag, which only start sets: while
 * it is true, dispatch only logs and returns. sendNow and getReceiver give ConnectionWaiter access
 * to the private dispatch and receiver. decode builds log strings by adding XORed deltas, read
 * backwards from mem or s, under DeltaDecodeState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class OnlineEventDispatcher {
    private static int sequence;
    /**
     * Built from context.getApplicationContext(), not from the context passed to the constructor.
     */
    private final ReceiverManager receiver;
    /**
     * Starts false and is only set by start; nothing shown here sets it back to false.
     */
    private boolean enabled = false;
    private static int seedA = 124;
    private static int seedB = -1956738421;
    private static int magic = 10291496;
    private static short[] s;
    private static int offset = 1;
    private static byte[] mem = {};

    /**
     * Produces the Result for one request; sendEvent supplies an EventTask built from the event
     * name and data.
     */
    public interface Supplier {
        Result create();
    }

    /**
     * Goes through the same dispatch as sendEvent, so it also depends on the enabled flag.
     */
    public static void sendNow(OnlineEventDispatcher dispatcher, Request request, Supplier supplier) {
        int i = offset + 67;
        sequence = i % 128;
        int i2 = i % 2;
        dispatcher.dispatch(request, supplier);
        if (i2 != 0) {
            throw null;
        }
        int i3 = sequence + 75;
        offset = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 81 / 0;
        }
    }

    public static ReceiverManager getReceiver(OnlineEventDispatcher dispatcher) {
        int i = sequence + 61;
        offset = i % 128;
        int i2 = i % 2;
        ReceiverManager receiverManager = dispatcher.receiver;
        if (i2 == 0) {
            throw null;
        }
        return receiverManager;
    }

    public OnlineEventDispatcher(Context context) {
        this.receiver = new ReceiverManager(context.getApplicationContext());
    }

    public final ReceiverManager getReceiverManager() {
        int i = offset = (sequence + 37) % 128;
        ReceiverManager receiverManager = this.receiver;
        sequence = (i + 119) % 128;
        return receiverManager;
    }

    // Decodes an obfuscated string constant.
    private static String decode(short settings, int left, int seed, byte diff, int charCount) {
        // A length of 0 or less leaves the builder empty, so decode then returns an empty string.
        String result;
        synchronized (DeltaDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int base = seedA;
            int length = charCount + base;
            int flag = 0;
            if (length == -1) {
                flag = 1;
            }
            // A length of -1 means the real length is stored in the table.
            if (flag != 0) {
                byte[] bytes = mem;
                if (bytes != null) {
                    length = (byte) (bytes[magic + left] + base);
                } else {
                    length = (short) (s[magic + left] + base);
                }
            }
            if (length > 0) {
                // Deltas are read from the end backwards: with charCount + seedA = 3 and flag 0,
                // position starts at left + magic + 1, and the loop reads that entry and then left
                // + magic.
                DeltaDecodeState.position = left + length - 2 + magic + flag;
                DeltaDecodeState.diff = diff;
                // The first char comes straight from seed + seedB; each later char is the previous
                // char plus ((entry + settings) ^ diff), so one wrong entry corrupts every char
                // after it.
                DeltaDecodeState.current = (char) (seed + seedB);
                builder.append(DeltaDecodeState.current);
                DeltaDecodeState.previous = DeltaDecodeState.current;
                DeltaDecodeState.count = 1;
                while (DeltaDecodeState.count < length) {
                    byte[] bytes = mem;
                    if (bytes != null) {
                        byte lastByte = bytes[DeltaDecodeState.position--];
                        DeltaDecodeState.current = (char) (DeltaDecodeState.previous + ((byte) (lastByte + settings) ^ DeltaDecodeState.diff));
                    } else {
                        short lastShort = s[DeltaDecodeState.position--];
                        DeltaDecodeState.current = (char) (DeltaDecodeState.previous + ((short) (lastShort + settings) ^ DeltaDecodeState.diff));
                    }
                    builder.append(DeltaDecodeState.current);
                    DeltaDecodeState.previous = DeltaDecodeState.current;
                    DeltaDecodeState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    @TargetApi(3)
    public final void sendEvent(String eventName, JSONObject eventData, Request request) {
        sequence = (offset + 19) % 128;
        // TextUtils.isEmpty is true for both null and "", so either case logs an error and returns
        // without dispatching.
        if (TextUtils.isEmpty(eventName)) {
            offset = (sequence + 17) % 128;
            short settings = (short) (103 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            int left = (ViewConfiguration.getTapTimeout() >> 16) - 10291496;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String tag = decode(settings, left,
                    1956738500 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                    (byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    TextUtils.getOffsetAfter("", 0) - 125).intern();
            short settings2 = (short) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 95);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String message = decode(settings2, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 10291482,
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 1956738506, (byte) Color.blue(0),
                    -125 - ExpandableListView.getPackedPositionGroup(0L));
            Logger.logError(tag, message.intern());
            return;
        }
        // The event name and data travel to the background task only inside the EventTask
        // supplier.
        this.dispatch(request, new EventTask(eventData, eventName));
    }

    public final void start() {
        int i = offset + 19;
        sequence = i % 128;
        // The receiver is reset before the flag is set.
        this.receiver.reset();
        this.enabled = true;
    }

    private void dispatch(Request request, Supplier supplier) {
        offset = (sequence + 67) % 128;
        // The log call uses two decode results as the tag and message, and no DispatchTask is
        // created on this path.
        if (this.enabled) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            short settings = (short) (103 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            int left = Color.blue(0) - 10291496;
            float minVolume = AudioTrack.getMinVolume();
            int seed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1956738499;
            byte diff = (byte) (ViewConfiguration.getTapTimeout() >> 16);
            float complexToFloat = TypedValue.complexToFloat(0);
            Logger.infoChecked(decode(settings, left, seed, diff, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 125).intern(),
                    decode((short) ((ViewConfiguration.getScrollBarSize() >> 8) - 64),
                    -10291405 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    MotionEvent.axisFromString("") + 1956738505, (byte) (MotionEvent.axisFromString("") + 1),
                    -125 - TextUtils.indexOf("", "", 0, 0)).intern());
            offset = (sequence + 25) % 128;
            return;
        }
        // Only this branch schedules work; the request and supplier run later on the background
        // path inside DispatchTask.
        StringDecryptor.runOnBackground(new DispatchTask(this, request, supplier));
        sequence = (offset + 3) % 128;
    }
}
