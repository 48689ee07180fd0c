package app.io.writers;

import java.io.IOException;

/**
 * Writes an object as one single value.
 */
public interface ValueEncoder {
    /**
     * Unlike ObjectEncoder, this writes one value through typedWriter, not named fields.
     */
    void encode(Object obj, TypedWriter typedWriter) throws IOException;
}
