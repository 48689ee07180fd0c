/* Stand-in for the Yandex Mobile Ads SDK: only what this project calls. */
package com.yandex.mobile.ads.common;

/** Controls a Yandex ad's video; it keeps the listener it is given. */
public class VideoController {
    private VideoEventListener listener;

    public void setVideoEventListener(VideoEventListener listener) {
        this.listener = listener;
    }
}
