/* Stand-in for OneSignal: only what this project calls. */
package com.onesignal.core.activities;
import android.app.Activity;

/** Asks for a permission; keeps the results it is given and closes. */
public class PermissionsActivity extends Activity {
    public int[] grantResults;

    public static void a(int[] grantResults, PermissionsActivity activity) {
        activity.grantResults = grantResults;
        activity.finish();
    }
}
