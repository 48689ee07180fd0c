/*
 * An immutable value holder: the constructor stores network, ad type, revenue and placement, and
 * each getter returns one of them unchanged; nothing is checked, so nulls pass through.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * A revenue the publisher's own mediation earned for one ad.
 */
public class ISAdQualityCustomMediationRevenue {
    private final ISAdQualityMediationNetwork mediationNetwork;
    private final ISAdQualityAdType adType;
    /**
     * Kept as a plain double, with no currency or unit attached and no check on its sign or range.
     */
    private final double revenue;
    private final String placement;

    public ISAdQualityCustomMediationRevenue(ISAdQualityMediationNetwork mediationNetwork, ISAdQualityAdType adType,
                                             double revenue, String placement) {
        this.mediationNetwork = mediationNetwork;
        this.adType = adType;
        this.revenue = revenue;
        this.placement = placement;
    }

    public ISAdQualityMediationNetwork getMediationNetwork() {
        return this.mediationNetwork;
    }

    public ISAdQualityAdType getAdType() {
        return this.adType;
    }

    public double getRevenue() {
        return this.revenue;
    }

    public String getPlacement() {
        return this.placement;
    }
}
