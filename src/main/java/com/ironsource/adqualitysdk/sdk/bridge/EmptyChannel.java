/*
 * Bridge channel that exposes nothing: it reports itself as terminal, resolves no class, offers an
 * empty handler map and names itself with a string built by decodeSegment.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class EmptyChannel extends BridgeBase {
    // Control-flow counters; the parity checks below guard unreachable throws.
    private static int flowState = 1;
    private static int flowStep;

    public EmptyChannel(String id) {
        super(id);
    }

    @Override
    public final boolean isTerminal() {
        // Always true, whatever the counters hold.
        flowState = ((flowStep = (flowState + 97) % 128) + 89) % 128;
        return true;
    }

    @Override
    public final String getName() {
        flowState = (flowStep + 45) % 128;
        // When those platform calls return 0, this requests 7 chars with a rotation of 1, reversal
        // on and a bias of 70.
        String name = decodeSegment(View.resolveSizeAndState(0, 0, 0) + 7, "", true, Drawable.resolveOpacity(0, 0) + 1, 70 - TextUtils.getCapsMode("", 0, 0)).intern();
        flowState = (flowStep + 117) % 128;
        return name;
    }

    @Override
    public final Class resolveClass(String className) {
        int i = flowState + 13;
        flowStep = i % 128;
        if (i % 2 != 0) {
            int i1 = 97 / 0;
        }
        // Returns null for every class name; the argument is not read.
        return null;
    }

    // Decodes an obfuscated string constant: shifts each char, then optionally rotates and reverses.
    private static String decodeSegment(int size, String input, boolean reverse, int rotate, int bias) {
        // Takes the first size chars, adds bias and subtracts keyZ from each, then rotates left by
        // rotate and can reverse; for example, with size 7 and rotate 1, "abcdefg" becomes
        // "bcdefga", then "agfedcb". The input needs at least size chars, and rotate must not
        // exceed size.
        final char[] data = (input != null) ? input.toCharArray() : null;
        synchronized (CharCipherState.lock) {
            char[] out = new char[size];
            for (CharCipherState.index = 0; CharCipherState.index < size; CharCipherState.index++) {
                CharCipherState.current = data[CharCipherState.index];
                out[CharCipherState.index] = (char) (CharCipherState.current + bias);
                out[CharCipherState.index] -= keyZ;
            }
            if (rotate > 0) {
                CharCipherState.shift = rotate;
                char[] temp = new char[size];
                System.arraycopy(out, 0, temp, 0, size);
                System.arraycopy(temp, 0, out, size - CharCipherState.shift, CharCipherState.shift);
                System.arraycopy(temp, CharCipherState.shift, out, 0, size - CharCipherState.shift);
            }
            if (reverse) {
                char[] temp = new char[size];
                for (CharCipherState.index = 0; CharCipherState.index < size; CharCipherState.index++) {
                    temp[CharCipherState.index] = out[size - CharCipherState.index - 1];
                }
                out = temp;
            }
            return new String(out);
        }
    }

    private static int keyZ;

    @Override
    public final Map<String, ApiHandler> getHandlers() {
        // A fresh empty map on each call, so a caller that fills it does not change later results.
        HashMap<String, ApiHandler> result = new HashMap<>();
        flowState = (flowStep + 41) % 128;
        return result;
    }
}
