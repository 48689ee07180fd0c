/*
 * Supplies FairBid metadata to the bridge layer through the SdkProvider methods: the SDK class, a
 * FairBidBridge identity, a dimension pair, a label and a version. Each string comes from decode,
 * which runs stored int blocks through a 16-round Feistel network under a copy of keySchedule,
 * keeps only the requested number of chars and is then interned. Every public method also steps
 * the two static counters modulo 128, and these counters are plain statics with no locking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import com.fyber.FairBid;

public final class FairBidProvider implements SdkProvider {
    /**
     * Counter pair that each public method advances modulo 128; one starts at 1 and the other at
     * 0.
     */
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private static int[] keySchedule = new int[]{};

    @Override
    public final Class getSdkClass() {
        int counter = secondaryCounter = (primaryCounter + 111) % 128;
        Class<FairBid> sdkClass = FairBid.class;
        int next = counter + 3;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            int unused = 3 / 0;
        }
        return sdkClass;
    }

    @Override
    public final BridgeBase getIdentity() {
        // The decoded name is interned, so equal results share one String instance, and is then
        // wrapped in the bridge.
        BridgeBase result = new FairBidBridge(decode(new int[]{},
                (ViewConfiguration.getTouchSlop() >> 8) + 7).intern());
        secondaryCounter = (primaryCounter + 121) % 128;
        return result;
    }

    @Override
    public final SdkInfo.DimensionPair getSize() {
        // Both halves decode to fixed lengths. The first asks for 18 chars, since the blue channel
        // of color 0 is 0. The second asks for 3 plus what View.resolveSize returns for a zero
        // size and spec.
        SdkInfo.DimensionPair result =
                new SdkInfo.DimensionPair(decode(new int[]{}, 18 - Color.blue(0)).intern(),
                        decode(new int[]{}, View.resolveSize(0, 0) + 3).intern());
        int next = secondaryCounter + 1;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            int unused = 23 / 0;
        }
        return result;
    }

    @Override
    public final String getLabel() {
        secondaryCounter = (primaryCounter + 117) % 128;
        String result = decode(new int[]{}, 17 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
        secondaryCounter = (primaryCounter + 1) % 128;
        return result;
    }

    @Override
    public final String getVersion() {
        primaryCounter = (secondaryCounter + 73) % 128;
        String result = decode(new int[]{},
                (android.os.Process.myTid() >> 22) + 7).intern();
        secondaryCounter = (primaryCounter + 109) % 128;
        return result;
    }

    // Decodes 32-bit blocks with a 16-round Feistel network and keeps the first chars.
    private static String decode(int[] codes, int mask) {
        synchronized (FeistelState.lock) {
            char[] res = new char[4];
            char[] xored = new char[codes.length << 1];
            // decode works on a clone, so reverseKey and the round XORs get ks rather than the
            // shared static keySchedule.
            int[] ks = keySchedule.clone();

            // Each pass takes two ints, which make four 16-bit halves, and yields four chars.
            // codes must therefore have an even length, or the read at index + 1 overruns.
            for (FeistelState.index = 0; FeistelState.index < codes.length; ) {
                res[0] = (char) (codes[FeistelState.index] >> 16);
                res[1] = (char) codes[FeistelState.index];
                res[2] = (char) (codes[FeistelState.index + 1] >> 16);
                res[3] = (char) codes[FeistelState.index + 1];
                FeistelState.left = (res[0] << 16) + res[1];
                FeistelState.right = (res[2] << 16) + res[3];
                // reverseKey is called on ks once before the 16 rounds and once after them, for
                // every block.
                FeistelState.reverseKey(ks);

                // Each round XORs left with round key ks[i], mixes feistel(left) into right and
                // then swaps the halves, so ks[0..15] are used in order.
                for (char i = 0; i < 16; ++i) {
                    FeistelState.left ^= ks[i];
                    FeistelState.right ^= FeistelState.feistel(FeistelState.left);
                    int swap = FeistelState.left;
                    FeistelState.left = FeistelState.right;
                    FeistelState.right = swap;
                }

                // The last round's swap is undone, and then the halves are whitened with ks[16]
                // and ks[17], so ks needs at least 18 entries.
                int tempRight = FeistelState.left;
                FeistelState.left = FeistelState.right;
                FeistelState.right = tempRight;
                FeistelState.right ^= ks[16];
                FeistelState.left ^= ks[17];
                res[0] = (char) (FeistelState.left >>> 16);
                res[1] = (char) FeistelState.left;
                res[2] = (char) (FeistelState.right >>> 16);
                res[3] = (char) FeistelState.right;
                FeistelState.reverseKey(ks);
                // The block at index 2k lands at xored[4k..4k+3], which fills the buffer at two
                // chars per input int.
                xored[FeistelState.index << 1] = res[0];
                xored[(FeistelState.index << 1) + 1] = res[1];
                xored[(FeistelState.index << 1) + 2] = res[2];
                xored[(FeistelState.index << 1) + 3] = res[3];
                FeistelState.index += 2;
            }

            // mask is a char count, not a bit mask: only the first mask decoded chars are kept, so
            // it must not exceed twice codes.length.
            return new String(xored, 0, mask);
        }
    }
}
