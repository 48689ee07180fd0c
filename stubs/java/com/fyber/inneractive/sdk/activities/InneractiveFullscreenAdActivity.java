/* Stand-in for the Fyber Inneractive (Marketplace) SDK: only what this project calls. */
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;
import android.view.ViewGroup;

/** The Inneractive full-screen ad screen; it shows no ad. */
public class InneractiveFullscreenAdActivity extends Activity {
    /** The screen's content layout, which holds what was set as its content view. */
    public ViewGroup getLayout() {
        return findViewById(android.R.id.content);
    }
}
