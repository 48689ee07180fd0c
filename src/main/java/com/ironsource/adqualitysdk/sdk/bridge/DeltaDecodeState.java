package com.ironsource.adqualitysdk.sdk.bridge;

/** State of the string decoders that lock on it: fields only. */
final class DeltaDecodeState {
    /**
     * A decoder holds this lock while it uses the shared static fields below.
     */
    static final Object lock = new Object();
    static int mask;
    static int cursor;
    static int counter;
    static int count;
    static char current;
    static int diff;
    static int index;
    static int key;
    static int position;
    static char previous;
}
