/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package collections;
import java.util.Collection;

/** Collection helpers. */
public final class CollectionUtil {
    public static <T> void addIfNotNull(Collection<T> collection, T element) {
        if (element != null) {
            collection.add(element);
        }
    }
}
