/* Stand-in for the Amazon Publisher Services (APS/DTB) SDK: only what this project calls. */
package com.amazon.aps.ads;

/** An APS type that the code only names. */
public class ApsAdView {
}
