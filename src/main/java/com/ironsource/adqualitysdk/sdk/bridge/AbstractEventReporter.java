/*
 * Adds a payload string and a timestamp to each ad event's JSON when they are absent, writes a
 * debug log entry naming the event, then forwards the same JSON object to a delegate listener.
 * Each report method follows that order: attachCommonFields changes the incoming object, sendEvent
 * logs it, and getDelegate supplies either the listener set through setDelegate or a no-op one.
 * Event names and log tags are built at run time by two static decoders. Each decoder keeps its
 * working state in static holders and runs under that holder's lock, so concurrent reports decode
 * one at a time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply only buildPayload; K is the id passed through untouched and T is the target
 * the payload string is built from. Four report methods are final, while open, impression, error
 * and close may be overridden.
 */
public abstract class AbstractEventReporter<K, T> implements AdListener<K, T> {

    /**
     * Settings for decodeTable: entries come from sByteTable when it is non-null, otherwise from
     * sShortTable; sTableOffset shifts every table index, sLengthBias is added to the requested
     * length and sCharBase to the first character.
     */
    private static short[] sShortTable;
    private static int sCharBase = -1078679604;
    private static int sLengthBias = 73;
    private static int sTableOffset = -1263433289;
    private static byte[] sByteTable = {};
    /**
     * Mixed into every character by decodeChars; only its low 16 bits survive the char cast.
     */
    private static long sXorKey = -5301161334965916834L;

    /**
     * Null until setDelegate is called; getDelegate then falls back to mDefaultEventListener, so
     * no report method needs a null check.
     */
    private AdListener<K, T> mDelegateEventListener;
    private AdListener<K, T> mDefaultEventListener = new NoOpEventListener<>();

    public abstract String buildPayload(T target);

    private AdListener<K,T> getDelegate() {
        if(mDelegateEventListener==null) {
            return mDefaultEventListener;
        } else {
            return mDelegateEventListener;
        }
    }

    @Override
    public void reportOpen(JSONObject payload, K logId, T payloadTarget) {
        // Enrichment comes first so the log line and the delegate both see the payload and
        // timestamp fields; the object is changed in place, so the caller's JSON changes too.
        JSONObject concreteLogPayload = attachCommonFields(payload, payloadTarget);
        sendEvent(decodeChars("", -1 - ExpandableListView.getPackedPositionChild(0L)).intern(),
                concreteLogPayload);
        // Forwarding comes after logging, so an exception thrown by the delegate cannot suppress
        // the log entry.
        getDelegate().reportOpen(concreteLogPayload, logId, payloadTarget);
    }

    @Override
    public void reportImpression(JSONObject payload, K logId, T payloadTarget) {
        JSONObject concreteLogPayload = attachCommonFields(payload, payloadTarget);
        // The event name is decoded from the table using an offset, length, key, shift and base
        // computed from platform calls; the interned result is used only as the log message.
        int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1263433327;
        float minVolume = AudioTrack.getMinVolume();
        sendEvent(decodeTable(offset, -59 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                (byte) TextUtils.indexOf("", "", 0),
                (short) (ImageFormat.getBitsPerPixel(0) + 71),
                1078679722 - Color.green(0)).intern(),
                concreteLogPayload);
        getDelegate().reportImpression(concreteLogPayload, logId, payloadTarget);
    }

    @Override
    public void reportError(JSONObject payload, K logId, T payloadTarget) {
        JSONObject concreteLogPayload = attachCommonFields(payload, payloadTarget);
        int offset = 1263433318 - ImageFormat.getBitsPerPixel(0);
        int length = TextUtils.lastIndexOf("", '0', 0, 0) - 63;
        byte key = (byte) View.resolveSizeAndState(0, 0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        sendEvent(decodeTable(offset, length, key,
                (short) (83 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                ImageFormat.getBitsPerPixel(0) + 1078679670).intern(),
                concreteLogPayload);
        getDelegate().reportError(concreteLogPayload, logId, payloadTarget);
    }

    @Override
    public void reportClose(JSONObject payload, K logId, T payloadTarget) {
        JSONObject concreteLogPayload = attachCommonFields(payload, payloadTarget);
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1263433289;
        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 60;
        long threadTime = SystemClock.currentThreadTimeMillis();
        sendEvent(decodeTable(offset, length,
                (byte) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                (short) (71 - AndroidCharacter.getMirror('0')),
                (ViewConfiguration.getTapTimeout() >> 16) + 1078679669).intern(),
                concreteLogPayload);
        getDelegate().reportClose(concreteLogPayload, logId, payloadTarget);
    }

    @Override
    public final void reportClickDetail(JSONObject payload, K logId, Object psl, T payloadTarget) {
        JSONObject concreteLogPayload = attachCommonFields(payload, payloadTarget);
        sendEvent(decodeChars("", View.getDefaultSize(0, 0)).intern(),
                concreteLogPayload);
        getDelegate().reportClickDetail(concreteLogPayload, logId, psl, payloadTarget);
    }

    @Override
    public final void reportLoad(JSONObject payload, K logId, Object psl, T payloadTarget) {
        JSONObject concreteLogPayload = attachCommonFields(payload, payloadTarget);
        int offset = 1263433301 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        float complexToFloat = TypedValue.complexToFloat(0);
        int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 54;
        byte key = (byte) KeyEvent.keyCodeFromString("");
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        sendEvent(decodeTable(offset, length, key,
                (short) (-91 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                Drawable.resolveOpacity(0, 0) + 1078679669).intern(),
                concreteLogPayload);
        getDelegate().reportLoad(concreteLogPayload, logId, psl, payloadTarget);
    }

    @Override
    public final void reportVisibility(JSONObject payload, K logId, T payloadTarget) {
        JSONObject concreteLogPayload = attachCommonFields(payload, payloadTarget);
        sendEvent(decodeChars("", Color.green(0)).intern(),
                concreteLogPayload);
        getDelegate().reportVisibility(concreteLogPayload, logId, payloadTarget);
    }

    @Override
    public final void reportReady(JSONObject payload, K logId, Object psl, T payloadTarget) {
        JSONObject concreteLogPayload = attachCommonFields(payload, payloadTarget);
        sendEvent(decodeChars("", View.resolveSizeAndState(0, 0, 0)).intern(),
                concreteLogPayload);
        getDelegate().reportReady(concreteLogPayload, logId, psl, payloadTarget);
    }

    // Adds the payload and timestamp fields when they are missing.
    private JSONObject attachCommonFields(JSONObject payload, T payloadTarget) {
        // Existing keys are never overwritten, so a caller can preset either field; buildPayload
        // runs only when the payload key is missing.
        try {
            if((!payload.has(JsonKeys.PAYLOAD_KEY))) {
                payload.put(JsonKeys.PAYLOAD_KEY, buildPayload(payloadTarget));
            }

            // Both puts share one try, so if the payload put throws, the timestamp is not added
            // either.
            if((!payload.has(JsonKeys.TIMESTAMP_KEY))) {
                payload.put(JsonKeys.TIMESTAMP_KEY, StringDecryptor.calendarTimeMillis());
            }
        } catch (JSONException jsoex) {
            // The JSONException is logged and swallowed, and the payload is returned with whatever
            // fields were added before the failure, so reporting continues.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Logger.errorAlways(
                    decodeChars("", 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(),
                    decodeChars("", View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
                    jsoex);
        }
        return payload;
    }

    /**
     * The log message is the runtime class name, then a second decoded string, then the event
     * name, so events from different subclasses can be told apart; the payload goes to
     * Logger.debugObject as a separate argument.
     */
    private void sendEvent(String msg, JSONObject payload) {
        Logger.debugObject(
                decodeChars("", ViewConfiguration.getKeyRepeatTimeout() >> 16).intern(),
                getClass().getName() + decodeChars("", AndroidCharacter.getMirror('0') - 48).intern() + msg,
                payload);
    }

    /**
     * Replaces any earlier delegate; passing null restores the no-op fallback.
     */
    public final void setDelegate(AdListener<K, T> eventListener) {
        this.mDelegateEventListener = eventListener;
    }

    // Decodes an obfuscated string from the static character table.
    private static String decodeTable(int offset, int length, byte key, short shift, int base) {
        String result;
        // All working state lives in TableCipherState static fields, so the whole decode runs
        // under its lock to keep concurrent calls from overwriting each other's index and key.
        synchronized (TableCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            int bias = sLengthBias;
            // count is the number of characters to emit. When it equals exactly -1, the real count
            // is read from the table entry at sTableOffset + offset, plus the bias, and special
            // becomes 1 so the characters are read from the entries just above that count entry.
            int count = length + bias;
            int special = 0;
            if (count == -1) {
                special = 1;
            }
            if (special != 0) {
                byte[] bytes = sByteTable;
                if (bytes != null) {
                    count = (byte) (bytes[sTableOffset + offset] + bias);
                } else {
                    count = (short) (sShortTable[sTableOffset + offset] + bias);
                }
            }
            // A count of zero or less yields an empty string. For example, count 3 emits base +
            // sCharBase first, then reads the entries at index and index - 1. Each of those yields
            // the previous char plus ((entry + shift) XOR key), so every character depends on the
            // one before it.
            if (count > 0) {
                TableCipherState.index = offset + count - 2 + sTableOffset + special;
                TableCipherState.key = key;
                builder.append(TableCipherState.current = (char) (base + sCharBase));
                TableCipherState.previous = TableCipherState.current;
                TableCipherState.position = 1;
                while (TableCipherState.position < count) {
                    byte[] bytes = sByteTable;
                    if (bytes != null) {
                        byte value = bytes[TableCipherState.index--];
                        TableCipherState.current = (char) (TableCipherState.previous + ((byte) (value + shift) ^ TableCipherState.key));
                    } else {
                        short value = sShortTable[TableCipherState.index--];
                        TableCipherState.current = (char) (TableCipherState.previous + ((short) (value + shift) ^ TableCipherState.key));
                    }
                    builder.append(TableCipherState.current);
                    TableCipherState.previous = TableCipherState.current;
                    TableCipherState.position++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    // Decodes an obfuscated string with a rolling XOR key; the first four characters are the key block.
    private static String decodeChars(String encoded, int seed) {
        // The result is the buffer from position 4 onward; positions 0 to 3 are a key block that
        // the loop reads but never changes.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (BlockCipherState.lock) {
            char[] buffer = BlockCipherState.prepare(sXorKey, chars, seed);
            BlockCipherState.index = 4;
            while (true) {
                int index = BlockCipherState.index;
                if (index >= buffer.length) {
                    return new String(buffer, 4, buffer.length - 4);
                }
                int position = BlockCipherState.position = index - 4;
                // Each character is XORed with the key-block char at index % 4 and with (index -
                // 4) times sXorKey, truncated to 16 bits; for example, index 9 uses key-block char
                // 1 and position 5.
                buffer[index] = (char) (buffer[index] ^ buffer[index % 4] ^ position * sXorKey);
                index++;
                BlockCipherState.index = index;
            }
        }
    }
}
