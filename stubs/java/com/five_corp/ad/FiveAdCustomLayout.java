/* Stand-in for the FIVE ad SDK: only what this project calls. */
package com.five_corp.ad;

/** A FIVE ad slot in a custom layout; it shows no ad and keeps the listeners it is given. */
public class FiveAdCustomLayout implements FiveAdInterface {
    private final String slotId;
    private final String fiveAdTag;
    private final String adParameter;
    private final CreativeType creativeType;
    private final String advertiserName;

    public FiveAdCustomLayout(String slotId, String fiveAdTag, String adParameter, CreativeType creativeType, String advertiserName) {
        this.slotId = slotId;
        this.fiveAdTag = fiveAdTag;
        this.adParameter = adParameter;
        this.creativeType = creativeType;
        this.advertiserName = advertiserName;
    }

    public String getSlotId() {
        return this.slotId;
    }

    public String getFiveAdTag() {
        return this.fiveAdTag;
    }

    public String getAdParameter() {
        return this.adParameter;
    }

    public CreativeType getCreativeType() {
        return this.creativeType;
    }

    public String getAdvertiserName() {
        return this.advertiserName;
    }

    /**
     * These listeners are only stored; nothing in this stub ever calls them, whereas the FIVE SDK
     * calls its listeners as an ad loads and is shown.
     */
    private FiveAdListener listener;
    private FiveAdLoadListener loadListener;
    private FiveAdViewEventListener viewEventListener;

    public FiveAdListener getListener() {
        return this.listener;
    }

    public void setListener(FiveAdListener listener) {
        this.listener = listener;
    }

    public void setLoadListener(FiveAdLoadListener listener) {
        this.loadListener = listener;
    }

    public void setViewEventListener(FiveAdViewEventListener listener) {
        this.viewEventListener = listener;
    }
}
