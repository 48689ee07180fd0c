/* Stand-in for the Amazon Publisher Services (APS/DTB) SDK: only what this project calls. */
package com.amazon.device.ads;

/** A DTB ad screen that the code only names; it shows no ad. */
public class DTBInterstitialActivity {
}
