package com.ironsource.adqualitysdk.sdk.bridge;

/** State of the string decoders that lock on it: fields only. */
final class KeyedCipherState {
    /**
     * index, key, offset and position are shared statics, kept consistent only under lock.
     */
    static final Object lock = new Object();
    static int index;
    static int key;
    static int offset;
    static int position;

    /** Passes the input back. */
    static char[] expand(long key, char[] chars, int seed) {
        return chars;
    }
}
