/* Stand-in for the Yandex Mobile Ads SDK: only what this project calls. */
package com.yandex.mobile.ads.video.playback.model;

/** A Yandex video ad. */
public class VideoAd {
    private final MediaFile mediaFile;
    private final String info;

    public VideoAd(MediaFile mediaFile, String info) {
        this.mediaFile = mediaFile;
        this.info = info;
    }

    public MediaFile getMediaFile() {
        return this.mediaFile;
    }

    public String getInfo() {
        return this.info;
    }
}
