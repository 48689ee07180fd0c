/* Stand-in for the Amazon Publisher Services (APS/DTB) SDK: only what this project calls. */
package com.amazon.device.ads;

import android.os.Bundle;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A DTB bid answer with the values it was made with. */
public class DTBAdResponse {
    /**
     * Only stores the eight constructor values and returns them as given, parsing nothing.
     */
    private final String crid;
    private final String bidId;
    private final String impressionUrl;
    private final List<DTBAdSize> dtbAds;
    private final Bundle renderingBundle;
    private final HashMap<String, Object> renderingMap;
    private final Map<String, String> defaultVideoAdsRequestCustomParams;
    private final Map<DTBAdSize, String> pricePoints;

    public DTBAdResponse(String crid, String bidId, String impressionUrl, List<DTBAdSize> dtbAds, Bundle renderingBundle, HashMap<String, Object> renderingMap, Map<String, String> defaultVideoAdsRequestCustomParams, Map<DTBAdSize, String> pricePoints) {
        this.crid = crid;
        this.bidId = bidId;
        this.impressionUrl = impressionUrl;
        this.dtbAds = dtbAds;
        this.renderingBundle = renderingBundle;
        this.renderingMap = renderingMap;
        this.defaultVideoAdsRequestCustomParams = defaultVideoAdsRequestCustomParams;
        this.pricePoints = pricePoints;
    }

    public String getCrid() {
        return this.crid;
    }

    public String getBidId() {
        return this.bidId;
    }

    public String getImpressionUrl() {
        return this.impressionUrl;
    }

    public List<DTBAdSize> getDTBAds() {
        return this.dtbAds;
    }

    public Bundle getRenderingBundle() {
        return this.renderingBundle;
    }

    public HashMap<String, Object> getRenderingMap() {
        return this.renderingMap;
    }

    public Map<String, String> getDefaultVideoAdsRequestCustomParams() {
        return this.defaultVideoAdsRequestCustomParams;
    }

    public String getPricePoints(DTBAdSize adSize) {
        return this.pricePoints.get(adSize);
    }
}
