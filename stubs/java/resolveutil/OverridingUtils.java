/* Stand-in for kotlin-reflect: only what this project calls. */
package resolveutil;
import app.reflect.descriptors.SelfSelector;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import javadesc.JavaFunctionDecl;

public class OverridingUtils {
    /**
     * For one group of functions that override each other (one JVM signature): keeps the one whose
     * return type is the most specific.
     */
    public static Collection<Object> selectMostSpecificInEachOverridableGroup(Collection<?> handles, SelfSelector selector) {
        if (handles.size() <= 1) {
            return new ArrayList<>(handles);
        }
        Object best = null;
        Class<?> bestType = null;
        for (Object handle : handles) {
            Class<?> type = ((JavaFunctionDecl) selector.select(handle)).method.method.getReturnType();
            // All handles count as one group; the library keeps one per overridable group.
            if (best == null || bestType.isAssignableFrom(type)) {
                best = handle;
                bestType = type;
            }
        }
        return Collections.singletonList(best);
    }
}
