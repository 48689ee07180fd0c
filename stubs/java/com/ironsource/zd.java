/* Stand-in for an ironSource SDK internal class: only what this project calls. */
package com.ironsource;

import android.view.View;

/** An ad-network view helper; its click handler does nothing here. */
public class zd {
    public static void b(zd target, b_2 argument, View view) {
    }

    /** The argument type of the click handler. */
    public static class b_2 {
    }
}
