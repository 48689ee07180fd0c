/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package scopes;
import name.Name;

/** The name filter that accepts every name. */
public final class AllNamesFilter {
    public static final AllNamesFilter INSTANCE = new AllNamesFilter();

    public boolean invoke(Name name) {
        return true;
    }
}
