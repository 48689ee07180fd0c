package com.ironsource.adqualitysdk.sdk;

/**
 * The ad formats the SDK reports on, numbered in this order.
 */
public enum ISAdQualityAdType {
    INTERSTITIAL,
    VIDEO,
    REWARDED_VIDEO,
    REWARDED;

    /**
     * @return the ad type with the given number, or null when there is none.
     */
    public static ISAdQualityAdType fromInt(int value) {
        ISAdQualityAdType[] types = values();
        // Numbers are ordinals: 0 is INTERSTITIAL and 3 is REWARDED, while -1 or 4 give null.
        // Reordering the constants renumbers them.
        return value >= 0 && value < types.length ? types[value] : null;
    }
}
