/*
 * Writer that adds object, int or long values under a FieldDescriptor, returning a ValueWriter so
 * calls chain.
 */
package app.io.writers;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter add(FieldDescriptor fieldDescriptor, Object object) throws IOException;

    ValueWriter add(FieldDescriptor fieldDescriptor, int value) throws IOException;

    ValueWriter add(FieldDescriptor fieldDescriptor, long value) throws IOException;
}
