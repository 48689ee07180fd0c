/* Stand-in for the Tencent GDT ad SDK: only what this project calls. */
package com.qq.e.comm.managers.status;

/** The GDT SDK's own status. */
public class SDKStatus {
    private static final String VERSION = "1.0.0";

    public static String getIntegrationSDKVersion() {
        // Always this fixed string, unlike GDT, which reports its own build's version.
        return VERSION;
    }
}
