package com.ironsource.adqualitysdk.sdk.bridge;

/** State of the string decoders that lock on it: fields only. */
final class TableCipherState {
    /**
     * Hold this lock while reading or writing the shared fields below.
     */
    static final Object lock = new Object();
    static char current;
    static int index;
    static int key;
    static int length;
    static int position;
    static char previous;
}
