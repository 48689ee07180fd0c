package com.ironsource.adqualitysdk.sdk.bridge;

/** State of the string decoders that lock on it: fields only. */
final class IndexXorState {
    /**
     * position is shared static state, so read or change it only while holding lock.
     */
    static final Object lock = new Object();
    static int position;
}
