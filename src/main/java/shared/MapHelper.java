/*
 * Builds maps for annotation lookups. One helper puts a single pair in a new mutable HashMap. The
 * other copies a HashMap and wraps the copy read-only, so later changes to the source do not show
 * through.
 */
package shared;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the annotation maps of field descriptors.
 */
public final class MapHelper {
    public static HashMap singletonHashMap(Class key, Object value) {
        HashMap hashMap = new HashMap();
        hashMap.put(key, value);
        return hashMap;
    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }
}
