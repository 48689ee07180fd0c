/* Stand-in for the OneSignal push SDK (its internals): only what this project calls. */
package com.onesignal.notifications.internal.registration.impl;

import android.app.Activity;
import android.content.DialogInterface;

/** The update prompt's button handler; with no Play services here it does nothing. */
public class b_2 {
    public static void d(c_2 registrator, Activity activity, DialogInterface dialog, int which) {
    }
}
