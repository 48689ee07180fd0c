package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An object that stands in for another and hands scripts the object it stands in for.
 */
public interface Dispatchable {
    /**
     * The object scripts get in place of the one implementing this.
     */
    Object self();
}
