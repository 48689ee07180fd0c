/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package javamodel;
import java.lang.reflect.WildcardType;

/** A Java wildcard type. */
public class WildcardJavaType extends JavaTypeBase {
    public WildcardJavaType(WildcardType type) {
        super(type);
    }
}
