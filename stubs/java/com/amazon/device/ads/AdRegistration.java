/* Stand-in for the Amazon Publisher Services (APS/DTB) SDK: only what this project calls. */
package com.amazon.device.ads;

/** The DTB SDK registration. The stand-in is never registered, so it has no app key. */
public class AdRegistration {
    private static final String VERSION = "1.0.0";

    public static String getAppKey() {
        return null;
    }

    /**
     * A fixed text here, not the version of the DTB SDK itself.
     */
    public static String getVersion() {
        return VERSION;
    }
}
