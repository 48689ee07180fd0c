package com.ironsource.adqualitysdk.sdk.bridge;

/** State of the string decoders that lock on it: fields only. */
final class CipherState {
    /**
     * A decoder holds this lock while it uses the shared static fields below.
     */
    static final Object lock = new Object();
    static int value;
    static int position;
    static int cursor;
    static int factor;
    static int index;
    static char last;
    static int key;
}
