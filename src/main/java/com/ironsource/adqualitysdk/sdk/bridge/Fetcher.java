package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Decides which values the hook engine's search keeps.
 */
public interface Fetcher<T> {
    /**
     * A true result keeps the candidate. fetchFirst stops at the first one.
     */
    boolean accepts(Holder<T> holder);
}
