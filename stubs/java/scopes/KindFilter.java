/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package scopes;
import java.util.Collections;
import java.util.List;

/** Which kinds of descriptors a scope query asks for (DescriptorKindFilter). */
public final class KindFilter {
    public static final int CLASSIFIERS_MASK = 1;
    public static final int FUNCTIONS_MASK = 2;
    public static final int VARIABLES_MASK = 4;

    /**
     * Unlike the library's ALL, this leaves out the package kind.
     */
    public static final KindFilter ALL = new KindFilter(CLASSIFIERS_MASK | FUNCTIONS_MASK | VARIABLES_MASK);
    public static final KindFilter CLASSIFIERS = new KindFilter(CLASSIFIERS_MASK);
    public static final KindFilter FUNCTIONS = new KindFilter(FUNCTIONS_MASK);
    public static final KindFilter VARIABLES = new KindFilter(VARIABLES_MASK);

    public final int kindMask;
    public final List<KindExclusion> excludes = Collections.emptyList();

    private KindFilter(int kindMask) {
        this.kindMask = kindMask;
    }

    public boolean acceptsKinds(int kinds) {
        return (this.kindMask & kinds) != 0;
    }
}
