package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared state of AmazonAdBridge's block decoder; its key steps pass their input back. */
final class FeistelCipherState {
    /**
     * index, left and right are static, so concurrent decoders stay apart only by holding lock.
     */
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;

    static void expandKey(int[] key) {
    }

    static int mix(int value) {
        return value;
    }
}
