package com.ironsource.adqualitysdk.sdk.bridge;

/** State of the string decoders that lock on it: fields only. */
final class XorState {
    /**
     * Decoders synchronize on this lock because the other fields are shared.
     */
    static final Object lock = new Object();
    static int seed;
    static int index;
    static int key;
    static int mask;
}
