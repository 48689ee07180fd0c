package com.ironsource.adqualitysdk.sdk.bridge;

/** State of the string decoders that lock on it: fields only. */
final class ReverseTableState {
    /**
     * Callers hold lock while touching index and length, because both are shared static fields.
     */
    static final Object lock = new Object();
    static int index;
    static int length;
}
