/* Stand-in for the maio SDK: only what this project calls. */
package jp.maio.sdk.android;

/** The maio SDK entry; it shows no ad and keeps the listener it is given. */
public class MaioAds {
    private static final String VERSION = "1.0.0";
    private static MaioAdsListenerInterface listener;

    public static String getSdkVersion() {
        // A fixed string here; the real SDK reports its own version.
        return VERSION;
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface listener) {
        MaioAds.listener = listener;
    }
}
