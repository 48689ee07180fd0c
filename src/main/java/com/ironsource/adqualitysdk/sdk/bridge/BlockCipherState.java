package com.ironsource.adqualitysdk.sdk.bridge;

/** State of the string decoders that lock on it: fields only. */
final class BlockCipherState {
    /**
     * A decoder holds this lock while it uses the shared static fields below.
     */
    static final Object lock = new Object();
    static int right;
    static int left;
    static int index;
    static int position;

    /** Passes the input back. */
    static char[] prepare(long key, char[] chars, int seed) {
        // The same array comes back, so a caller that writes into the result writes into its
        // input.
        return chars;
    }

    /** Leaves the keys as they are. */
    static void reverseKeys(int[] keys) {
    }

    /** Passes the input back. */
    static int roundFunction(int value) {
        return value;
    }
}
