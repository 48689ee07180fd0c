/* Stand-in for the Tapjoy SDK: only what this project calls. */
package com.tapjoy;

/** The Tapjoy SDK entry. */
public class Tapjoy {
    private static final String VERSION = "1.0.0";

    public static String getVersion() {
        // Fixed here; the real Tapjoy SDK reports its own version.
        return VERSION;
    }
}
