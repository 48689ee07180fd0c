/* Stand-in for the Fyber Inneractive (Marketplace) SDK: only what this project calls. */
package com.fyber.inneractive.sdk.activities;

/** The Inneractive in-app browser, which the code only names. */
public class InneractiveInternalBrowserActivity {
    /** A browser listener that the code only names. */
    public interface InternalBrowserListener {
    }
}
