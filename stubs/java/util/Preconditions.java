/* Stand-in for androidx.core (Preconditions): only what this project calls. */
package util;

/** Argument checks. */
public final class Preconditions {
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
