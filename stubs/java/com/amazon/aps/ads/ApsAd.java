/* Stand-in for the Amazon Publisher Services (APS/DTB) SDK: only what this project calls. */
package com.amazon.aps.ads;

import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.device.ads.DTBAdView;

/** An APS ad with the values it was made with. */
public class ApsAd {
    /**
     * Only keeps the seven constructor values and returns each unchanged from its getter; nothing
     * is loaded, checked or shown.
     */
    private final String slotUuid;
    private final ApsAdRequest adLoader;
    private final ApsAdRequest apsAdRequest;
    private final ApsAdFormat apsAdFormat;
    private final String bidInfo;
    private final DTBAdView adView;
    private final String pricePoint;

    public ApsAd(String slotUuid, ApsAdRequest adLoader, ApsAdRequest apsAdRequest, ApsAdFormat apsAdFormat, String bidInfo, DTBAdView adView, String pricePoint) {
        this.slotUuid = slotUuid;
        this.adLoader = adLoader;
        this.apsAdRequest = apsAdRequest;
        this.apsAdFormat = apsAdFormat;
        this.bidInfo = bidInfo;
        this.adView = adView;
        this.pricePoint = pricePoint;
    }

    public String getSlotUuid() {
        return this.slotUuid;
    }

    public ApsAdRequest getAdLoader() {
        return this.adLoader;
    }

    public ApsAdRequest getApsAdRequest() {
        return this.apsAdRequest;
    }

    public ApsAdFormat getApsAdFormat() {
        return this.apsAdFormat;
    }

    public String getBidInfo() {
        return this.bidInfo;
    }

    public DTBAdView getAdView() {
        return this.adView;
    }

    public String getPricePoint() {
        return this.pricePoint;
    }
}
