package com.ironsource.adqualitysdk.sdk;

/**
 * The publisher's listener for displayed and closed ads.
 */
public interface ISAdQualityAdListener {
    /**
     * Called with the ad's name and format when the ad shows.
     */
    void adDisplayed(String adName, ISAdQualityAdType adType);

    void adClosed(String adName, ISAdQualityAdType adType);
}
