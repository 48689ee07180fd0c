/* Stand-in for Firebase components (its internals): only what this project calls. */
package providers;
import inject.ValueProvider;

/** A provider that may be set later (OptionalProvider); handler is told when it is set. */
public class OptionalSource {
    public static final ValueProvider EMPTY = () -> null;
    public volatile ValueProvider delegate = EMPTY;
    public Object handler;
}
