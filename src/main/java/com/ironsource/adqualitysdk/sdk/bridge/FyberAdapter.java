/*
 * Bridges the ad-quality layer to the Fyber SDK by reporting its release version and turning
 * requested class names into classes from the com.fyber packages. resolveClass first narrows a
 * name by its hashCode. It then confirms the name with equals against a string that decode builds
 * at runtime, and maps the hit to Fyber, OfferWallActivity or Offer, or to null when nothing
 * matches. getHandlers exposes no API handlers. The static counter and state fields are shared by
 * all instances and are stepped by modular arithmetic on most calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.Fyber;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.ofw.OfferWallActivity;

import java.util.HashMap;
import java.util.Map;

public final class FyberAdapter extends BridgeBase {

    /**
     * Both counters are only ever set to (x + k) % 128 from non-negative values, so they stay in
     * the range 0 to 127.
     */
    private static int counter = 1;
    private static int state;
    /**
     * Subtracted from every char in decode after the call's offset is added, so the net shift per
     * char is offset - 159; for offset 256 that is +97.
     */
    private static int charOffset = 159;

    public FyberAdapter(String adNetworkKey) {
        super(adNetworkKey);
    }

    @Override
    public final String getVersion() {
        state = (counter + 19) % 128;
        // Read from a constant in the Fyber SDK; the state updates around it only step the static
        // counters.
        String version = Fyber.RELEASE_VERSION_STRING;
        int next = counter + 73;
        state = next % 128;
        if (next % 2 != 0) {
            int unused = 23 / 0;
        }
        return version;
    }

    @Override
    public final Class resolveClass(String className) {
        int match;
        // The hashCode switch only narrows the candidate, and equals against the decoded string
        // confirms it, because distinct strings can share a hash; a hash hit with different text
        // falls to -1.
        switch (className.hashCode()) {
            case -2030618966:
                if (className.equals(decode(TextUtils.lastIndexOf("", '0', 0) + 36,
                        "",
                        true, (ViewConfiguration.getLongPressTimeout() >> 16) + 12,
                        256 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    match = 2;
                    break;
                }
                match = -1;
                break;
            case 68348604:
                if (className.equals(decode(5 - View.resolveSizeAndState(0, 0, 0), "", true,
                        4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        TextUtils.getCapsMode("", 0, 0) + 259).intern())) {
                    match = 0;
                    break;
                }
                match = -1;
                break;
            case 76098108:
                if (className.equals(decode(TextUtils.indexOf("", "", 0) + 5, "", true,
                        1 - Drawable.resolveOpacity(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 258).intern())) {
                    counter = ((state = (counter + 105) % 128) + 3) % 128;
                    match = 3;
                    break;
                }
                match = -1;
                break;
            case 701989717:
                if (className.equals(decode(KeyEvent.keyCodeFromString("") + 17,
                        "",
                        false, 4 - View.resolveSize(0, 0), 260 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    match = 1;
                    break;
                }
                match = -1;
                break;
            default:
                match = -1;
                break;
        }
        // Match codes map as 0 to Fyber, 1 and 2 to OfferWallActivity, 3 to Offer, and anything
        // else, including -1, to null.
        if (match != 0) {
            if (match != 1 && match != 2) {
                if (match != 3) {
                    int next = state + 95;
                    counter = next % 128;
                    if (next % 2 == 0) {
                        int unused = 7 / 0;
                    }
                    return null;
                }
                return Offer.class;
            }
            return OfferWallActivity.class;
        }
        return Fyber.class;
    }

    @Override
    public final Map<String, ApiHandler> getHandlers() {
        // A fresh empty map is built on each call, so callers find no handlers and can change the
        // map without affecting any other call's result.
        Map<String, ApiHandler> result = new HashMap<>();
        state = (counter + 43) % 128;
        return result;
    }

    // Shifts every char, rotates the result left by the given amount and optionally reverses it.
    private static String decode(int length, String source, boolean reverse, int rotation, int offset) {
        char[] chars;
        // A null source leaves chars null, so any call with a length above zero fails on the first
        // read.
        if (source != null) {
            chars = source.toCharArray();
        } else {
            chars = null;
        }
        // index, current and shift are shared statics in CharCipherState; the lock keeps two
        // concurrent decodes from advancing each other's index.
        synchronized (CharCipherState.lock) {
            char[] result = new char[length];
            CharCipherState.index = 0;
            // length must not exceed the source length, or the read past its end throws
            // ArrayIndexOutOfBoundsException.
            while (CharCipherState.index < length) {
                CharCipherState.current = chars[CharCipherState.index];
                result[CharCipherState.index] = (char) (CharCipherState.current + offset);
                result[CharCipherState.index] -= charOffset;
                CharCipherState.index++;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            // A rotation above length gives a negative copy length, and arraycopy then throws.
            if (rotation > 0) {
                CharCipherState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - CharCipherState.shift, CharCipherState.shift);
                System.arraycopy(copy, CharCipherState.shift, result, 0, length - CharCipherState.shift);
            }
            // Reversal runs after rotation, so cdeab from the example above ends up as baedc.
            if (reverse) {
                char[] reversed = new char[length];
                CharCipherState.index = 0;
                while (CharCipherState.index < length) {
                    reversed[CharCipherState.index] = result[length - CharCipherState.index - 1];
                    CharCipherState.index++;
                }
                result = reversed;
            }
            return new String(result);
        }
    }
}
