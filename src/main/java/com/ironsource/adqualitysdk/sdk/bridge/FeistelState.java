package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared state of FairBidProvider's block decoder; its key steps pass their input back. */
final class FeistelState {
    /**
     * index, left and right are static, so concurrent decoders stay apart only by holding lock.
     */
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;

    static void reverseKey(int[] key) {
    }

    static int feistel(int value) {
        return value;
    }
}
