/* Stand-in for the Fyber Inneractive (Marketplace) SDK: only what this project calls. */
package com.fyber.inneractive.sdk.external;

/** Hears a full-screen ad's events. */
public interface InneractiveFullscreenAdEventsListener {
}
