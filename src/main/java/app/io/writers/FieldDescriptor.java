package app.io.writers;

import java.util.Map;

/**
 * A named field and its annotations, keyed by annotation type (for protobuf, the tag).
 */
public final class FieldDescriptor {
    public final String name;
    public final Map annotations;

    public FieldDescriptor(String name, Map annotations) {
        this.name = name;
        // Keeps the caller's map itself, so later changes to it show here.
        this.annotations = annotations;
    }
}
