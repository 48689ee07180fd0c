/* Stand-in for the Yandex Mobile Ads SDK: only what this project calls. */
package com.yandex.mobile.ads.common;

/** A Yandex ad screen that the code only names; it shows no ad. */
public class AdActivity {
}
