/* Stand-in for the Yandex Mobile Ads SDK: only what this project calls. */
package com.yandex.mobile.ads.common;

/** Hears a video's events. */
public interface VideoEventListener {
}
