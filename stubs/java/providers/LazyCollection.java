/* Stand-in for Firebase components (its internals): only what this project calls. */
package providers;
import inject.ValueProvider;
import java.util.HashSet;
import java.util.Set;

/** A set of instances filled as providers arrive (LazySet); values is null until it is first read. */
public class LazyCollection {
    public volatile Set<Object> values;
    public final Set<ValueProvider> pendingProviders = new HashSet<>();
}
