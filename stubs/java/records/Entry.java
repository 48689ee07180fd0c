/* Stand-in for kotlin-stdlib internals (renamed): only what this project calls. */
package records;

import java.lang.reflect.Method;

/**
 * The cached reflection methods that find a class's module name.
 */
public final class Entry {
    public final Method getModuleMethod;
    public final Method getDescriptorMethod;
    public final Method nameMethod;

    public Entry(Method method, Method method2, Method method3) {
        this.getModuleMethod = method;
        this.getDescriptorMethod = method2;
        this.nameMethod = method3;
    }
}
