/*
 * Chainable writer for strings and booleans; each call may throw IOException.
 */
package app.io.writers;

import java.io.IOException;

public interface TypedWriter {
    TypedWriter writeString(String value) throws IOException;

    TypedWriter writeBoolean(boolean value) throws IOException;
}
