/* Stand-in for androidx.core (AccessibilityViewCommand): only what this project calls. */
package accessibility;
import android.view.View;

/** An accessibility action on a view. */
public interface ViewCommand {
    boolean perform(View view);
}
