package com.ironsource.adqualitysdk.sdk.bridge;

/** State of the string decoders that lock on it: fields only. */
final class PlayfairState {
    static final Object LOCK = new Object();
    static int first;
    static int firstCol;
    static int firstRow;
    static int index;
    static int second;
    static int secondCol;
    static int secondRow;
}
