/*
 * Runs on the dispatcher's handler thread to wrap a batch of events in one event JSON. It builds
 * the base JSON with buildEventJson, passing no extra fields and no session timing, and forwards
 * isAuto as the isExtremeCrs flag. It then puts the array under a key and posts
 * SendEventsResultTask to the main thread. If adding the array fails, the error is logged and the
 * JSON is forwarded anyway.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SendEventsTask extends BaseTask {
    // Control-flow counters; they only steer the branches below.
    private static int controlSeed = 1;
    private static short[] encodedShorts;
    /**
     * Offsets applied in decode to the length argument, the first character and every table index.
     */
    private static int lengthOffset = 60;
    private static int charOffset = 1431665166;
    private static int controlState;
    private static int indexOffset = -1921438445;
    private static byte[] encodedBytes = {};
    private EventDispatcher dispatcher;
    private boolean isAuto;
    private JSONArray events;
    final EventDispatcher.EventCallback callback;

    public SendEventsTask(EventDispatcher dispatcher, boolean isAuto, JSONArray events, EventDispatcher.EventCallback callback) {
        super();
        this.dispatcher = dispatcher;
        this.isAuto = isAuto;
        this.events = events;
        this.callback = callback;
    }

    // Decodes an obfuscated string constant from the encoded byte or short table.
    private static String decode(short adjust, int index, int firstChar, byte xorKey, int length) {
        // Builds the string one character at a time. The first character is firstChar +
        // charOffset, and each later one is the previous character plus ((table value + adjust)
        // XOR xorKey). The table is read backwards from the computed position, using encodedBytes
        // when present and encodedShorts otherwise.
        String result;
        synchronized (ByteDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int offset = lengthOffset;
            int size = length + offset;
            int fromTable = 0;
            // A size of −1 means the real length is read from the table. For example, a length of
            // −61 plus the offset 60 gives −1.
            if (size == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] table = encodedBytes;
                if (table != null) {
                    size = (byte) (table[indexOffset + index] + offset);
                } else {
                    size = (short) (encodedShorts[indexOffset + index] + offset);
                }
            }
            // A size of 0 or less produces an empty string.
            if (size > 0) {
                ByteDecodeState.position = index + size - 2 + indexOffset + fromTable;
                ByteDecodeState.xorKey = xorKey;
                builder.append(ByteDecodeState.current = (char) (firstChar + charOffset));
                ByteDecodeState.previous = ByteDecodeState.current;
                ByteDecodeState.count = 1;
                while (ByteDecodeState.count < size) {
                    byte[] table = encodedBytes;
                    if (table != null) {
                        byte value = table[ByteDecodeState.position--];
                        // For example, previous 100, value 3, adjust 0 and xorKey 1 give 3 XOR 1 =
                        // 2, so the next character is 102.
                        ByteDecodeState.current = (char) (ByteDecodeState.previous + ((byte) (value + adjust) ^ ByteDecodeState.xorKey));
                    } else {
                        short value = encodedShorts[ByteDecodeState.position--];
                        ByteDecodeState.current = (char) (ByteDecodeState.previous + ((short) (value + adjust) ^ ByteDecodeState.xorKey));
                    }
                    builder.append(ByteDecodeState.current);
                    ByteDecodeState.previous = ByteDecodeState.current;
                    ByteDecodeState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    @Override
    public final void perform() throws Exception {
        controlState = (controlSeed + 73) % 128;
        // With useAlt false, no session timing is added, and the first-launch flag is always false
        // here.
        JSONObject buildEventJson = this.dispatcher.buildEventJson(null, this.isAuto, false, false);
        try {
            buildEventJson.put(decode((short) (KeyEvent.getMaxKeyCode() >> 16),
                    1921438445 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    -1431665065 - View.resolveSizeAndState(0, 0, 0),
                    (byte) (-84 - ExpandableListView.getPackedPositionType(0L)),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) - 61).intern(), this.events);
        } catch (JSONException e) {
            Logger.errorAlways(decode((short) View.getDefaultSize(0, 0), 1921438451 - KeyEvent.getDeadChar(0, 0),
                    -1431665101 - Color.blue(0), (byte) (TextUtils.indexOf("", "", 0, 0) + 74),
                    (ViewConfiguration.getTapTimeout() >> 16) - 61).intern(),
                    decode((short) Color.argb(0, 0, 0, 0), (ViewConfiguration.getScrollBarSize() >> 8) + 1921438474,
                    TextUtils.lastIndexOf("", '0') - 1431665096, (byte) (30 - View.resolveSizeAndState(0, 0, 0)),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) - 61).intern(), e);
        }
        // Posted even when adding the array failed, so the result task always receives a JSON
        // object.
        TaskRunner.runOnMain(new SendEventsResultTask(this, buildEventJson));
        int branch = controlState + 3;
        controlSeed = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
    }
}
