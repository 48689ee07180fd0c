/* Stand-in for protobuf-javalite (obfuscated as k3): only what this project calls. */
package k3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GeneratedMessageLite: a message answers the runtime's requests through m(int) and registers its
 * default instance by class.
 */
public abstract class y_2 {
    public static final Map<Class, y_2> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object m(int i);

    public static void z(Class cls, y_2 y2) {
        defaultInstances.put(cls, y2);
    }
}
