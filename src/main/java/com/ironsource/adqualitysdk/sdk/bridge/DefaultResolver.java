/*
 * An expression whose step ignores scope and bridge and returns a new JsonValue with a null
 * payload. A shared instance is built in the static initializer and handed out by getInstance.
 * toString builds a label with decodeChars from charTable and seed. It picks the length and start
 * offset from the signs of system uptime and process CPU time. initConstants must fill those
 * fields before decodeChars runs, and the static block calls it first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;

public final class DefaultResolver extends Expression {
    private static long seed;
    private static char[] charTable;
    private static int counter = 1;
    /**
     * Single shared instance, created once when the class loads.
     */
    private static DefaultResolver instance;
    private static int lastIndex;

    static {
        // Runs before the instance is built, so charTable and seed are set before anything can
        // reach decodeChars through it.
        initConstants();
        instance = new DefaultResolver();
        lastIndex = (counter + 103) % 128;
    }

    public DefaultResolver() {
        super(ObfuscatedToken.create("", -1));
    }

    /**
     * Synchronized on the class, so concurrent callers are serialized.
     */
    public static synchronized DefaultResolver getInstance() {
        int i = lastIndex + 125;
        counter = i % 128;
        if (i % 2 != 0) {
            return instance;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String toString() {
        int i = lastIndex + 29;
        counter = i % 128;
        String decodedString;
        if (i % 2 == 0) {
            TextUtils.indexOf("", 'x');
            long uptimeMillis = SystemClock.uptimeMillis();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            decodedString = decodeChars((char) 0, 4 >>> (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    -1 % (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1));
        } else {
            char keyAdjust = (char) (TextUtils.indexOf("", '0') + 1);
            long uptimeMillis = SystemClock.uptimeMillis();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // With positive uptime and CPU time, keyAdjust is -1 + 1 = 0, the length is 5 - 1 = 4,
            // and the offset is 1 - 1 = 0.
            decodedString = decodeChars(keyAdjust, 5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        }
        String decodedString2 = decodedString.intern();
        lastIndex = (counter + 93) % 128;
        return decodedString2;
    }

    @Override
    public final JsonValue step(VariableScope scope, BridgeContext bridge) {
        // A new JsonValue is created on every call.
        JsonValue jsonValue = new JsonValue(null);
        counter = (lastIndex + 95) % 128;
        return jsonValue;
    }

    // Decodes an obfuscated string from the character table
    private static String decodeChars(char keyAdjust, int length, int offsetAdjust) {
        synchronized (CharCipher.lock) {
            char[] result = new char[length];
            CharCipher.index = 0;
            while (CharCipher.index < length) {
                // Each output char is charTable[index + offsetAdjust], XORed with index times seed
                // truncated to a char and then with keyAdjust. offsetAdjust shifts where reading
                // starts, so the table needs at least length + offsetAdjust entries.
                result[CharCipher.index] = (char) ((charTable[CharCipher.index + offsetAdjust] ^ (((long) CharCipher.index) * seed)) ^ keyAdjust);
                CharCipher.index++;
            }
            return new String(result);
        }
    }

    public static void initConstants() {
        charTable = new char[0];
        seed = 9081604696118918099L;
    }
}
