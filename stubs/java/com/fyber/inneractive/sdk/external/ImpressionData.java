/* Stand-in for the Fyber Inneractive (Marketplace) SDK: only what this project calls. */
package com.fyber.inneractive.sdk.external;

/** An Inneractive impression's data. */
public class ImpressionData {
    private final String advertiserDomain;

    public ImpressionData(String advertiserDomain) {
        this.advertiserDomain = advertiserDomain;
    }

    public String getAdvertiserDomain() {
        return this.advertiserDomain;
    }
}
