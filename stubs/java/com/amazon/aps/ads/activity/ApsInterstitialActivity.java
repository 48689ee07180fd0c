/* Stand-in for the Amazon Publisher Services (APS/DTB) SDK: only what this project calls. */
package com.amazon.aps.ads.activity;

/** An APS ad screen that the code only names; it shows no ad. */
public class ApsInterstitialActivity {
}
