package com.ironsource.adqualitysdk.sdk.bridge;

/** State of the string decoders that lock on it: fields only. */
final class BlockDecoderState {
    /**
     * A decoder holds this lock while it uses the shared static fields below.
     */
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;

    /** Leaves the keys as they are. */
    static void permuteKey(int[] keys) {
    }

    /** Passes the input back. */
    static int roundFunction(int value) {
        return value;
    }
}
