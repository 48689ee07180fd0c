package com.ironsource.adqualitysdk.sdk.bridge;

/** State of the string decoders that lock on it: fields only. */
final class CharCipherState {
    /**
     * A decoder holds this lock while it uses the shared static fields below.
     */
    static final Object lock = new Object();
    static int counter;
    static int current;
    static int index;
    static int shift;
}
