/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package types;

/** Flags of types. */
public final class TypeFlags {
    /** An error type is one whose class could not be resolved. */
    public static boolean isError(KotlinType type) {
        return type.name == null;
    }
}
