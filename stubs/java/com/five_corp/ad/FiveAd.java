/* Stand-in for the FIVE ad SDK: only what this project calls. */
package com.five_corp.ad;

/** The FIVE SDK entry: one per app. */
public class FiveAd {
    private static final String VERSION = "1.0.0";
    private static final FiveAd SINGLETON = new FiveAd();

    public static FiveAd getSingleton() {
        return SINGLETON;
    }

    /**
     * A fixed text here, not the version of the FIVE SDK itself.
     */
    public static String getSdkSemanticVersion() {
        return VERSION;
    }
}
