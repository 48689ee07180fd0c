/* Stand-in for androidx.activity: only what this project calls. */
package androidx.activity;
import android.window.OnBackInvokedDispatcher;

/** Dispatches back presses; invoker is the platform dispatcher it registers with. */
public class OnBackPressedDispatcher {
    public OnBackInvokedDispatcher invoker;
}
