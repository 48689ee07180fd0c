/* Stand-in for the Amazon Publisher Services (APS/DTB) SDK: only what this project calls. */
package com.amazon.device.ads;

import org.json.JSONObject;

/** A DTB ad slot with the values it was made with. */
public class DTBAdSize {
    private final String slotUUID;
    private final AdType dtbAdType;
    private final boolean interstitialAd;
    private final JSONObject pubSettings;

    public DTBAdSize(String slotUUID, AdType dtbAdType, boolean interstitialAd, JSONObject pubSettings) {
        this.slotUUID = slotUUID;
        this.dtbAdType = dtbAdType;
        this.interstitialAd = interstitialAd;
        this.pubSettings = pubSettings;
    }

    public String getSlotUUID() {
        return this.slotUUID;
    }

    public AdType getDTBAdType() {
        return this.dtbAdType;
    }

    public boolean isInterstitialAd() {
        return this.interstitialAd;
    }

    public JSONObject getPubSettings() {
        return this.pubSettings;
    }
}
