/*
 * Holds per-device settings behind plain getters and setters: a label, a system key, a session id,
 * loaded, active and ready flags, extra string pairs and a device id type. Every accessor also
 * updates the static counters sequence and sequenceIndex by a fixed offset modulo 128, so these
 * counters are shared by all instances and change on each call. The system key starts as a string
 * built by the private decode routine from static tables. Only getSystemKey and setSystemKey are
 * synchronized.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.util.HashMap;
import java.util.Map;

public final class DeviceState {
    private String label;
    private String systemKey;
    private boolean loaded;
    private String sessionId;
    private boolean active;
    private Map<String, String> extras;
    private ISAdQualityDeviceIdType deviceIdType;
    private boolean ready;

    /**
     * The initial systemKey comes from decode with arguments computed from platform calls and is
     * interned; deviceIdType stays null until setDeviceIdType is called.
     */
    public DeviceState() {
        this.label = "";
        float minVolume = AudioTrack.getMinVolume();
        this.systemKey = decode((short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                AndroidCharacter.getMirror('0') + 546605904, (ViewConfiguration.getScrollBarSize() >> 8) - 2005520701,
                (byte) (68 - AndroidCharacter.getMirror('0')), -64 - (android.os.Process.myPid() >> 22)).intern();
        this.loaded = true;
        this.sessionId = "";
        this.active = false;
        // Starts as an empty HashMap, so getExtras returns a non-null map unless setExtras later
        // stores null.
        this.extras = new HashMap<>();
        this.ready = false;
    }

    public final ISAdQualityDeviceIdType getDeviceIdType() {
        int i = sequence + 43;
        sequenceIndex = i % 128;
        ISAdQualityDeviceIdType type;
        if (i % 2 == 0) {
            type = deviceIdType;
            int i1 = 58 / 0;
        } else {
            type = deviceIdType;
        }
        return type;
    }

    public final boolean isReady() {
        int i = sequence + 105;
        int i1 = i % 128;
        sequenceIndex = i1;
        if (i % 2 == 0) {
            throw null;
        }
        boolean value = this.ready;
        i1 += 57;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Returns the stored map itself, so changes the caller makes to it are seen through this
     * object.
     */
    public final Map<String, String> getExtras() {
        int i = sequence;
        Map<String, String> map = this.extras;
        sequenceIndex = (i + 121) % 128;
        return map;
    }

    /**
     * The flag is set from the parity of the counter, not cleared unconditionally: with
     * sequenceIndex 1, i is 34, which is even, so ready becomes true and sequence becomes 34.
     */
    public final void resetReady() {
        int i = sequenceIndex + 33;
        sequence = i % 128;
        this.ready = i % 2 == 0;
    }

    public final boolean isLoaded() {
        int i = sequenceIndex;
        int i1 = i + 7;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        boolean value = this.loaded;
        i += 113;
        sequence = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final String getLabel() {
        int i = sequence;
        String value = this.label;
        sequenceIndex = (i + 105) % 128;
        return value;
    }

    public final synchronized String getSystemKey() {
        // Synchronized on the instance together with setSystemKey, so a read never overlaps a
        // write of the key.
        int i = sequence = (sequenceIndex + 53) % 128;
        String separator = this.systemKey;
        int i1 = i + 11;
        sequenceIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 74 / 0;
            return separator;
        }
        return separator;
    }

    public final void setLabel(String label) {
        int i = sequence = (sequenceIndex + 17) % 128;
        this.label = label;
        int i1 = i + 31;
        sequenceIndex = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public final String getSessionId() {
        int i = sequenceIndex + 3;
        int i1 = i % 128;
        sequence = i1;
        if (i % 2 != 0) {
            throw null;
        }
        String value = this.sessionId;
        i1 += 85;
        sequenceIndex = i1 % 128;
        return value;
    }

    public final void setSessionId(String sessionId) {
        int i = sequenceIndex;
        // No check is made, so a null session id is stored and later returned as is.
        this.sessionId = sessionId;
        sequence = (i + 21) % 128;
    }

    public final synchronized void setSystemKey(String systemKey) {
        int i = sequenceIndex;
        this.systemKey = systemKey;
        int i1 = i + 43;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            return;
        }
        throw null;
    }

    public final void setLoaded(boolean loaded) {
        int i = sequenceIndex;
        this.loaded = loaded;
        sequence = (i + 121) % 128;
    }

    public final boolean isActive() {
        int i = sequenceIndex = (sequence + 59) % 128;
        boolean value = this.active;
        sequence = (i + 9) % 128;
        return value;
    }

    public final void setActive(boolean active) {
        int i = sequenceIndex = (sequence + 41) % 128;
        this.active = active;
        sequence = (i + 11) % 128;
    }

    public final void setDeviceIdType(ISAdQualityDeviceIdType deviceIdType) {
        int i = sequence + 71;
        int i1 = i % 128;
        sequenceIndex = i1;
        int i2 = i % 2;
        this.deviceIdType = deviceIdType;
        if (i2 == 0) {
            throw null;
        }
        i1 += 69;
        sequence = i1 % 128;
    }

    /**
     * Stores the caller's map reference without copying.
     */
    public final void setExtras(Map<String, String> extras) {
        int i = sequence = (sequenceIndex + 119) % 128;
        this.extras = extras;
        int i1 = i + 121;
        sequenceIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 78 / 0;
        }
    }

    /**
     * Added to the first argument of decode to form the first character of each decoded string.
     */
    private static int charBase = 2005520779;
    private static int sequence;
    private static short[] encodedShorts;
    private static int sequenceIndex = 1;
    /**
     * indexOffset is added to every table index, and lengthOffset is added to the requested length
     * and to a stored length read from the table.
     */
    private static int indexOffset = -546605952;
    private static int lengthOffset = 71;
    /**
     * Because this array is non-null, decode reads the byte table and never encodedShorts.
     */
    private static byte[] encodedBytes = {};

    // Decodes an obfuscated string constant from the encoded tables.
    private static String decode(short delta, int start, int first, byte key, int length) {
        String result;
        // All decode state lives in shared static fields of DeltaDecodeState, so the lock keeps
        // concurrent calls from mixing their index and previous-character values.
        synchronized (DeltaDecodeState.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            int offset = lengthOffset;
            // A sum of -1 marks a length-prefixed string, whose length is read from the table
            // entry at start plus indexOffset, with lengthOffset added.
            int count = length + offset;
            int lengthPrefixed = 0;
            if (count == -1) {
                lengthPrefixed = 1;
            }
            if (lengthPrefixed != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    count = (byte) (bytes[indexOffset + start] + offset);
                } else {
                    count = (short) (encodedShorts[indexOffset + start] + offset);
                }
            }
            // A count of zero or less skips the loop and yields an empty string.
            if (count > 0) {
                // Reading starts at the last table entry of the string and moves backward one
                // entry per character.
                DeltaDecodeState.index = start + count - 2 + indexOffset + lengthPrefixed;
                DeltaDecodeState.key = key;
                // The first character needs no table entry, so a count of 3 reads exactly two
                // entries, at the start index and at the one below it.
                stringBuilder.append(DeltaDecodeState.current = (char) (first + charBase));
                DeltaDecodeState.previous = DeltaDecodeState.current;
                DeltaDecodeState.position = 1;
                while (DeltaDecodeState.position < count) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        byte encoded = bytes[DeltaDecodeState.index--];
                        // Each character is the previous character plus the table entry, shifted
                        // by delta and XORed with key, so one wrong entry alters every character
                        // after it.
                        DeltaDecodeState.current = (char) (DeltaDecodeState.previous + ((byte) (encoded + delta) ^ DeltaDecodeState.key));
                    } else {
                        short encoded = encodedShorts[DeltaDecodeState.index--];
                        DeltaDecodeState.current = (char) (DeltaDecodeState.previous + ((short) (encoded + delta) ^ DeltaDecodeState.key));
                    }
                    stringBuilder.append(DeltaDecodeState.current);
                    DeltaDecodeState.previous = DeltaDecodeState.current;
                    DeltaDecodeState.position++;
                }
            }
            result = stringBuilder.toString();
        }
        return result;
    }
}
