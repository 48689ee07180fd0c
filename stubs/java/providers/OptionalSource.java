/* Stand-in for Firebase components (its internals): only what this project calls. */
package providers;
import inject.ValueProvider;

/** A provider that may be set later (OptionalProvider); handler is told when it is set. */
public class OptionalSource {
    public static final ValueProvider EMPTY = () -> null;
    public volatile ValueProvider delegate = EMPTY;
    public DeferredHandler handler = provider -> { };

    /** Told of the provider once it is set. */
    public interface DeferredHandler {
        void handle(ValueProvider provider);
    }
}
