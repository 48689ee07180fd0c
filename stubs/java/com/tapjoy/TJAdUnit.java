/* Stand-in for the Tapjoy SDK: only what this project calls. */
package com.tapjoy;

/** A Tapjoy ad unit, which the code only names. */
public class TJAdUnit {
    /** A web view listener that the code only names. */
    public interface TJAdUnitWebViewListener {
    }

    /** A video listener that the code only names. */
    public interface TJAdUnitVideoListener {
    }
}
