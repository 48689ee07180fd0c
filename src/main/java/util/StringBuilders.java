/*
 * Returns a new StringBuilder that starts with text; a null text throws NullPointerException.
 */
package util;

/**
 * Starts string builders.
 */
public final class StringBuilders {

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
