/* Stand-in for androidx.activity: only what this project calls. */
package androidx.activity;
import android.app.Activity;

/** The base activity with a back-press dispatcher. */
public class ComponentActivity extends Activity {
    /** Connects the dispatcher to the window's platform back dispatcher. */
    public static void _access$addObserverForBackInvoker(ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
        dispatcher.invoker = activity.getOnBackInvokedDispatcher();
    }
}
