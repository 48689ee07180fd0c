/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package typecheck;
import types.KotlinType;

/** Compares types. */
public class TypeEquality {
    public boolean equal(KotlinType a, KotlinType b) {
        // This compares only class name and nullability, not type arguments, and unresolved types
        // never match.
        return a.nullable == b.nullable && a.name != null && a.name.equals(b.name);
    }
}
