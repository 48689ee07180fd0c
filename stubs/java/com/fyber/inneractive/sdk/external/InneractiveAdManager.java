/* Stand-in for the Fyber Inneractive (Marketplace) SDK: only what this project calls. */
package com.fyber.inneractive.sdk.external;

/** The Inneractive SDK entry. */
public class InneractiveAdManager {
    private static final String VERSION = "1.0.0";

    /**
     * A fixed text here, not the version of the Inneractive SDK itself.
     */
    public static String getVersion() {
        return VERSION;
    }
}
