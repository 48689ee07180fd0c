/* Stand-in for the Amazon Publisher Services (APS/DTB) SDK: only what this project calls. */
package com.amazon.device.ads;

/** A DTB ad kind. */
public class AdType {
}
