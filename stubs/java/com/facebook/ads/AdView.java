/* Stand-in for Meta Audience Network: only what this project calls. */
package com.facebook.ads;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** A banner ad view; it shows no ad and keeps the configuration it was last given. */
public class AdView extends View {
    public Configuration configuration;

    public AdView(Context context) {
        super(context);
    }

    /** Runs the view's own onConfigurationChanged, which keeps the configuration. */
    public static void access$001(AdView view, Configuration configuration) {
        view.onConfigurationChanged(configuration);
        view.configuration = configuration;
    }
}
