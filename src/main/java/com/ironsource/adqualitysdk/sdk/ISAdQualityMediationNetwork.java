package com.ironsource.adqualitysdk.sdk;

/**
 * The mediation networks a custom revenue can come from.
 */
public enum ISAdQualityMediationNetwork {
    ADMOB,
    DT_FAIR_BID,
    HELIUM,
    LEVEL_PLAY,
    MAX,
    UNITY,
    SELF_MEDIATED,
    /**
     * OTHER covers networks not named above.
     */
    OTHER
}
