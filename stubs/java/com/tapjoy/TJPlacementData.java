/* Stand-in for the Tapjoy SDK: only what this project calls. */
package com.tapjoy;

/** What Tapjoy fetched for a placement. */
public class TJPlacementData {
    private final String placementName;
    private final String url;
    private final String httpResponse;

    public TJPlacementData(String placementName, String url, String httpResponse) {
        this.placementName = placementName;
        this.url = url;
        this.httpResponse = httpResponse;
    }

    public String getPlacementName() {
        return this.placementName;
    }

    public String getUrl() {
        return this.url;
    }

    public String getHttpResponse() {
        return this.httpResponse;
    }
}
