/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package builtins;

/** Names of built-in classes. */
public final class BuiltinNames {
    public static final String STRING = "kotlin.String";
}
