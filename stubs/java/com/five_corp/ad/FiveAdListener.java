/* Stand-in for the FIVE ad SDK: only what this project calls. */
package com.five_corp.ad;

/** Hears a FIVE ad's events. */
public interface FiveAdListener {
}
