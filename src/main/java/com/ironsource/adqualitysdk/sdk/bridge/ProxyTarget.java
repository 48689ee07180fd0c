package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Implemented by the proxies that ProxyFactory makes: gives the object that a proxy stands in front of.
 */
public interface ProxyTarget {
    /**
     * Returns the object behind the proxy, so callers can reach it directly.
     */
    Object getTarget();
}
