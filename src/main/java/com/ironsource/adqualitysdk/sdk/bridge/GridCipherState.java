package com.ironsource.adqualitysdk.sdk.bridge;

/** State of the string decoders that lock on it: fields only. */
final class GridCipherState {
    /**
     * All fields are static and shared, so decoders use them only while holding LOCK.
     */
    static final Object LOCK = new Object();
    static int first;
    static int firstColumn;
    static int firstRow;
    static int index;
    static int second;
    static int secondColumn;
    static int secondRow;
}
