/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package javamodel;
import java.lang.reflect.Type;

/** A Java array type. */
public class ArrayJavaType extends JavaTypeBase {
    public ArrayJavaType(Type type) {
        super(type);
    }
}
