package com.ironsource.adqualitysdk.sdk.bridge;

/** State of the string decoders that lock on it: fields only. */
final class XorDecodeState {
    /**
     * Decoders synchronize on this lock because the other fields are shared.
     */
    static final Object lock = new Object();
    static int count;
    static char current;
    static int key;
    static int position;
    static char previous;
}
