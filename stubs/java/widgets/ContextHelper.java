/* Stand-in for androidx (a context helper): only what this project calls. */
package widgets;
import android.content.Context;

/** A helper bound to a context. */
public class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
