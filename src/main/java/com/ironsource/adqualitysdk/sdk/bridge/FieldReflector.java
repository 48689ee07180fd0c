package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the instance fields of a class, opened for reading.
 */
final class FieldReflector {

    /**
     * @return the fields of the class and, with includeSuper, of its superclasses, up to limit classes (-1: all);
     * the search stops at a class whose name starts with one of the stop prefixes.
     */
    static Field[] getFields(Class cls, boolean includeSuper, int limit, List<String> stopPrefixes) {
        List<Field> fields = new ArrayList<>();
        // limit counts classes, not fields. 1 reads only cls, and -1 never reaches 0, so every
        // superclass below Object is read.
        for (Class<?> type = cls; type != null && type != Object.class && limit != 0; type = includeSuper ? type.getSuperclass() : null, limit--) {
            // Prefixes are checked before a class's own fields, so a stopping class adds none. A
            // null list stops nothing.
            for (String prefix : stopPrefixes != null ? stopPrefixes : new ArrayList<String>()) {
                if (type.getName().startsWith(prefix)) {
                    return fields.toArray(new Field[0]);
                }
            }
            for (Field field : type.getDeclaredFields()) {
                // Static fields and fields that cannot be opened are skipped, not reported as
                // errors.
                if (!Modifier.isStatic(field.getModifiers()) && field.trySetAccessible()) {
                    fields.add(field);
                }
            }
        }
        return fields.toArray(new Field[0]);
    }
}
