/* Stand-in for the Amazon Publisher Services (APS/DTB) SDK: only what this project calls. */
package com.amazon.aps.ads.listeners;

/** An APS listener that the code only names. */
public interface ApsAdListener {
}
