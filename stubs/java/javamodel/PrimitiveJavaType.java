/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package javamodel;

/** A primitive Java type. */
public class PrimitiveJavaType extends JavaTypeBase {
    public PrimitiveJavaType(Class<?> type) {
        super(type);
    }
}
