package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared state of InneractiveProvider's string decoder. */
final class BitShiftState {
    /**
     * A decoder holds this lock while it uses index, which every caller shares.
     */
    static final Object lock = new Object();
    static int index;
}
