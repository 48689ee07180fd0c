/*
 * Supplies InMobi metadata to the bridge layer: the InMobiSdk class, an InMobiBridge identity, a
 * dimension pair, a label and a version. Strings are built by decode, which adds a per-call shift
 * to each char, subtracts the fixed charOffset and then optionally rotates left and reverses.
 * Every argument to decode is derived from a platform value plus a constant. Results are interned,
 * and each method advances the static counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.inmobi.sdk.InMobiSdk;

public final class InMobiProvider implements SdkProvider {
    /**
     * This value is subtracted from every shifted char, so the net change decode makes to each
     * char is shift minus 137.
     */
    private static int charOffset = 137;
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    @Override
    public final Class getSdkClass() {
        primaryCounter = (secondaryCounter + 39) % 128;
        return InMobiSdk.class;
    }

    @Override
    public final BridgeBase getIdentity() {
        BridgeBase result = new InMobiBridge(decode((android.os.Process.myTid() >> 22) + 6, "", true,
                (KeyEvent.getMaxKeyCode() >> 16) + 5, 243 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
        secondaryCounter = (primaryCounter + 95) % 128;
        return result;
    }

    @Override
    public final SdkInfo.DimensionPair getSize() {
        SdkInfo.DimensionPair dimensionPair = new SdkInfo.DimensionPair(decode(17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                "", false,
                TextUtils.indexOf("", "", 0) + 11, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 241).intern(),
                decode(Color.alpha(0) + 3, "", false,
                        2 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 186).intern());
        secondaryCounter = (primaryCounter + 37) % 128;
        return dimensionPair;
    }

    @Override
    public final String getLabel() {
        primaryCounter = (secondaryCounter + 17) % 128;
        long threadTime = SystemClock.currentThreadTimeMillis();
        int threadTimeSign;

        // Thread time is mapped to a sign around -1 rather than 0. Below -1 gives -1, exactly -1
        // gives 0 and anything else gives 1, so the decoded length is 26, 25 or 24.
        if (threadTime < -1L) {
            threadTimeSign = -1;
        } else if (threadTime == -1L) {
            threadTimeSign = 0;
        } else {
            threadTimeSign = 1;
        }

        int rotation = 23 - TextUtils.lastIndexOf("", '0', 0, 0);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The shift is 233 plus the sign of the packed list position, so it is 232, 233 or 234.
        String result = decode(25 - threadTimeSign, "", false, rotation,
                (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 233).intern();
        secondaryCounter = (primaryCounter + 43) % 128;
        return result;
    }

    @Override
    public final String getVersion() {
        int next = secondaryCounter + 85;
        primaryCounter = next % 128;
        // The parity of next picks one of two argument sets. Int shift counts are masked to five
        // bits, so >> 66 acts as >> 2 and >>> 122 acts as >>> 26.
        return ((next % 2 == 0 ?
                decode(54 % (ViewConfiguration.getPressedStateDuration() >> 66), "",
                        true, 2 << TextUtils.indexOf("", "", 1, 1), 4731 << (ViewConfiguration.getEdgeSlop() >>> 122))
                : decode((ViewConfiguration.getPressedStateDuration() >> 16) + 6, "",
                        true, TextUtils.indexOf("", "", 0, 0) + 5, (ViewConfiguration.getEdgeSlop() >> 16) + 243))).intern();
    }

    // Shifts each character, then optionally rotates and reverses the result.
    private static String decode(int length, String s, boolean reverse, int rotation, int shift) {
        // Each output char reads s at the same index, so length must not exceed s.length(). A null
        // s leaves charArray null.
        char[] charArray = (s != null ? s.toCharArray() : null);
        synchronized (CaesarState.lock) {
            char[] output = new char[length];
            CaesarState.index = 0;
            while (true) {
                if (CaesarState.index >= length) {
                    break;
                }
                CaesarState.current = charArray[CaesarState.index];
                // Example: 'A' (65) with shift 243 becomes 65 + 243 - 137 = 171.
                output[CaesarState.index] = (char) (CaesarState.current + shift);
                output[CaesarState.index] -= charOffset;
                ++CaesarState.index;
            }
            // This rotates left by rotation chars, which must lie in 1..length. With length 5 and
            // rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                CaesarState.rotation = rotation;
                final char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                System.arraycopy(copy, 0, output, length - CaesarState.rotation, CaesarState.rotation);
                System.arraycopy(copy, CaesarState.rotation, output, 0, length - CaesarState.rotation);
            }
            // Reversal runs after the rotation, so with both set abcde becomes cdeab and then
            // baedc.
            if (reverse) {
                final char[] reversed = new char[length];
                CaesarState.index = 0;
                while (true) {
                    if (CaesarState.index >= length) {
                        break;
                    }
                    reversed[CaesarState.index] = output[length - CaesarState.index - 1];
                    ++CaesarState.index;
                }
                output = reversed;
            }

            return new String(output);
        }
    }
}
