/* Stand-in for the Yandex Mobile Ads SDK: only what this project calls. */
package com.yandex.mobile.ads.common;

/** The Yandex Mobile Ads SDK entry. */
public class MobileAds {
    private static final String VERSION = "1.0.0";

    public static String getLibraryVersion() {
        // Fixed here; the real Yandex SDK reports its own version.
        return VERSION;
    }
}
