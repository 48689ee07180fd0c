/* Stand-in for androidx.work (its internals): only what this project calls. */
package constraints;
import java.util.function.Consumer;

/** Watches one constraint (ConstraintController): its current value and the callback told of it. */
public class ConstraintObserver {
    public Object currentValue;
    public Consumer<Object> callback;

    public void updateCallback(Consumer<Object> callback, Object state) {
        if (callback != null && state != null) {
            callback.accept(state);
        }
    }
}
