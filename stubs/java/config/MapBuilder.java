/* Stand-in for a library map builder: only what this project calls. */
package config;
import java.util.HashMap;
import java.util.Map;

/** Collects entries for a map. */
public class MapBuilder {
    public final Map<Object, Object> map = new HashMap<>();
}
