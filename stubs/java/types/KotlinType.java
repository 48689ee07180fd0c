/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package types;

/** A type: its class's Kotlin name (null when it could not be resolved) and whether it takes null. */
public final class KotlinType {
    public final String name;
    public final boolean nullable;

    public KotlinType(String name, boolean nullable) {
        this.name = name;
        this.nullable = nullable;
    }
}
