/* Stand-in for the Fyber Inneractive (Marketplace) SDK: only what this project calls. */
package com.fyber.inneractive.sdk.external;

/** Hears a video content's events. */
public interface VideoContentListener extends InneractiveContentController.EventsListener {
}
