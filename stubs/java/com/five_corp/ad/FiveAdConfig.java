/* Stand-in for the FIVE ad SDK: only what this project calls. */
package com.five_corp.ad;

/** The FIVE SDK's settings. */
public class FiveAdConfig {
    public final String appId;

    public FiveAdConfig(String appId) {
        this.appId = appId;
    }
}
