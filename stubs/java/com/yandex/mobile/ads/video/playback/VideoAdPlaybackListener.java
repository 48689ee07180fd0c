/* Stand-in for the Yandex Mobile Ads SDK: only what this project calls. */
package com.yandex.mobile.ads.video.playback;

/** A Yandex listener that the code only names. */
public interface VideoAdPlaybackListener {
}
