/* Stand-in for the Fyber Inneractive (Marketplace) SDK: only what this project calls. */
package com.fyber.inneractive.sdk.activities;

/** An Inneractive screen that the code only names; it shows no ad. */
public class InneractiveRichMediaVideoPlayerActivityCore {
}
