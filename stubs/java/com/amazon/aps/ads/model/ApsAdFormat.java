/* Stand-in for the Amazon Publisher Services (APS/DTB) SDK: only what this project calls. */
package com.amazon.aps.ads.model;

/** An APS ad kind that the code only names. */
public class ApsAdFormat {
}
