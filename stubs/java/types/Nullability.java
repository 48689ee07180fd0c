/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package types;

/** Nullability checks on types. */
public final class Nullability {
    public static boolean acceptsNull(KotlinType type) {
        return type.nullable;
    }
}
