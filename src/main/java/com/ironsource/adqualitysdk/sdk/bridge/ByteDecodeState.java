package com.ironsource.adqualitysdk.sdk.bridge;

/** State of the string decoders that lock on it: fields only. */
final class ByteDecodeState {
    /**
     * A decoder holds this lock while it uses the shared static fields below.
     */
    static final Object lock = new Object();
    static int count;
    static char current;
    static int position;
    static char previous;
    static int xorKey;
}
