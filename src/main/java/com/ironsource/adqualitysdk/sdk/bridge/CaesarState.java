package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared state of InMobiProvider's string decoder. */
final class CaesarState {
    /**
     * A decoder holds this lock while it uses the shared static fields below.
     */
    static final Object lock = new Object();
    static int index;
    static char current;
    static int rotation;
}
