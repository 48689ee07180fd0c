/* Stand-in for the Fyber Inneractive (Marketplace) SDK: only what this project calls. */
package com.fyber.inneractive.sdk.c;

/** An Inneractive ad's content. */
public class f_2 {
    private final boolean videoAd;
    private final boolean fullscreenAd;
    private final String clickThroughUrl;

    public f_2(boolean videoAd, boolean fullscreenAd, String clickThroughUrl) {
        this.videoAd = videoAd;
        this.fullscreenAd = fullscreenAd;
        this.clickThroughUrl = clickThroughUrl;
    }

    public boolean isVideoAd() {
        return this.videoAd;
    }

    public boolean isFullscreenAd() {
        return this.fullscreenAd;
    }

    public String getClickThroughUrl() {
        return this.clickThroughUrl;
    }
}
