/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package javamodel;
import java.lang.reflect.Type;

/** A Java type seen through reflection. */
public abstract class JavaTypeBase {
    public final Type type;

    protected JavaTypeBase(Type type) {
        this.type = type;
    }
}
