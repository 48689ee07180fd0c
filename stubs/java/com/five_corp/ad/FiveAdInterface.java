/* Stand-in for the FIVE ad SDK: only what this project calls. */
package com.five_corp.ad;

/** A FIVE ad slot. */
public interface FiveAdInterface {
    FiveAdListener getListener();

    void setListener(FiveAdListener listener);

    void setLoadListener(FiveAdLoadListener listener);

    void setViewEventListener(FiveAdViewEventListener listener);

    String getSlotId();

    String getFiveAdTag();

    String getAdParameter();

    CreativeType getCreativeType();
}
