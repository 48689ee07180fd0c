/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package typecheck;

/** The type checkers. */
public final class TypeCheckers {
    public static final TypeEquality DEFAULT = new TypeEquality();
}
