/*
 * Reads settings through a ConfigSource bound in the constructor, which later calls reach through
 * source() and settings(). Two boolean flags are looked up in the settings JSON under keys
 * produced by decryptString and default to true; the retry, attempt and URL list getters forward
 * straight to the source.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

public final class SettingsReader extends BaseConfig {
    /**
     * Key mixed into every char that decryptString produces, and passed to KeyStreamState.prepare.
     */
    private static long cipherKey = -7843268782063844627L;
    // Control-flow counters; the parity checks below guard unreachable throws.
    private static int flowState = 1;
    private static int flowStep;

    public SettingsReader(ConfigSource source) {
        bindSource(source);
    }

    /**
     * optBoolean with a fallback of true means a missing key, or a value that cannot be read as a
     * boolean, leaves the feature on.
     */
    public final boolean isFeatureEnabled() {
        flowState = (flowStep + 9) % 128;
        JSONObject settings = settings();
        String key = decryptString("", -TextUtils.indexOf("", '0', 0, 0));
        boolean enabled = settings.optBoolean(key.intern(), true);
        int i = flowState + 31;
        flowStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return enabled;
    }

    /**
     * Returns the source's retry count unchanged.
     */
    public final int getRetryCount() {
        int i = flowStep + 1;
        flowState = i % 128;
        int count;
        if (i % 2 == 0) {
            count = source().retryCount();
            int i1 = 36 / 0;
        } else {
            count = source().retryCount();
        }
        flowState = (flowStep + 105) % 128;
        return count;
    }

    public final List<String> getAllowedUrls() {
        int i = flowState + 7;
        flowStep = i % 128;
        if (i % 2 != 0) {
            source().allowedUrls();
            throw null;
        }
        return source().allowedUrls();
    }

    public final List<String> getBlockedUrls() {
        flowState = (flowStep + 11) % 128;
        List<String> list = source().blockedUrls();
        int i = flowStep + 117;
        flowState = i % 128;
        if (i % 2 == 0) {
            int i1 = 12 / 0;
        }
        return list;
    }

    /**
     * Like isFeatureEnabled, a missing or unreadable flag counts as enabled.
     */
    public final boolean isLoggingEnabled() {
        flowStep = (flowState + 119) % 128;
        JSONObject settings = settings();
        String key = decryptString("", -ImageFormat.getBitsPerPixel(0));
        boolean enabled = settings.optBoolean(key.intern(), true);
        int i = flowStep + 87;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return enabled;
    }

    public final int getMaxAttempts() {
        int i = flowStep + 53;
        flowState = i % 128;
        if (i % 2 == 0) {
            source().maxAttempts();
            throw null;
        }
        int attempts = source().maxAttempts();
        flowStep = (flowState + 125) % 128;
        return attempts;
    }

    // Decodes an obfuscated string constant; the first four chars of the expanded buffer are the key header.
    private static String decryptString(String input, int seed) {
        // prepare returns a buffer whose first four chars are a header; each later char at index i
        // is XORed with header char i % 4 and with (i - 4) * cipherKey cut to 16 bits, so at i = 6
        // it uses header char 2 and 2 * cipherKey. The header is dropped, leaving four fewer chars
        // than the buffer.
        final char[] data = (input != null) ? input.toCharArray() : null;
        synchronized (KeyStreamState.lock) {
            char[] out = KeyStreamState.prepare(cipherKey, data, seed);
            KeyStreamState.index = 4;
            while (true) {
                int index = KeyStreamState.index;
                if (index >= out.length) {
                    return new String(out, 4, out.length - 4);
                }
                int position = KeyStreamState.offset = index - 4;
                out[index] = (char) (int) (out[index] ^ out[index % 4] ^ position * cipherKey);
                index++;
                KeyStreamState.index = index;
            }
        }
    }
}
