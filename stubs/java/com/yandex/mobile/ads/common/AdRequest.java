/* Stand-in for the Yandex Mobile Ads SDK: only what this project calls. */
package com.yandex.mobile.ads.common;

/** A Yandex type that the code only names. */
public class AdRequest {
}
