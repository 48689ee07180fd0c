/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package listutil;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** List helpers. */
public final class ListUtil {
    /** A new list with the collection's elements, in its order. */
    public static <T> List<T> toList(Collection<? extends T> collection) {
        // Always a new ArrayList; Kotlin's toList gives shared lists for sizes 0 and 1.
        return new ArrayList<>(collection);
    }
}
