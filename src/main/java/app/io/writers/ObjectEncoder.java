package app.io.writers;

import java.io.IOException;

/**
 * Writes an object's fields, one add call per field.
 */
public interface ObjectEncoder {
    /**
     * Declares IOException so an implementation can pass on the writer's failure.
     */
    void encode(Object obj, ValueWriter valueWriter) throws IOException;
}
