/* Stand-in for an InMobi SDK internal class: only what this project calls. */
package com.inmobi.media;

import android.view.View;

/** An ad-network view helper; its click handler does nothing here. */
public class v7_2 {
    public static void a(v7_2 target, j7_2 argument, View view) {
    }
}
