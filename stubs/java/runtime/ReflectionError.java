/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package runtime;

/** Thrown when reflection meets a declaration it can't handle. */
public class ReflectionError extends Error {
    /** mask is the Kotlin default-argument mask of the call; the cause is left out. */
    public ReflectionError(String message, int mask) {
        super(message);
    }
}
