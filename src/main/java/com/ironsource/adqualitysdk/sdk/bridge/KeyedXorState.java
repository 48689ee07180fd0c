package com.ironsource.adqualitysdk.sdk.bridge;

/** State of the string decoders that lock on it: fields only. */
final class KeyedXorState {
    static final Object lock = new Object();
    static int index;
    static int position;

    /** Passes the input back. */
    static char[] prepare(long key, char[] chars, int seed) {
        return chars;
    }
}
