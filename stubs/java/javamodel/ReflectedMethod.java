/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package javamodel;
import java.lang.reflect.Method;

/** A Java method seen through reflection. */
public class ReflectedMethod {
    public final Method method;

    public ReflectedMethod(Method method) {
        this.method = method;
    }
}
