package com.ironsource.adqualitysdk.sdk.bridge;

/** State of the string decoders that lock on it: fields only. */
final class BlockCipher {
    /**
     * A decoder holds this lock while it uses the static fields below, which every caller shares.
     */
    static final Object lock = new Object();
    static int index;
    static int left;
    static int position;
    static int right;

    /** Leaves the keys as they are. */
    static void expandKeys(int[] keys) {
    }

    /** Passes the input back. */
    static int transform(int value) {
        return value;
    }
}
