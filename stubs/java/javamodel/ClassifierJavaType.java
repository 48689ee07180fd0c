/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package javamodel;
import java.lang.reflect.Type;

/** A Java class, interface or type variable, maybe with type arguments. */
public class ClassifierJavaType extends JavaTypeBase {
    public ClassifierJavaType(Type type) {
        super(type);
    }
}
