package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/**
 * A value the hook engine found, with the field it was read from (null for a collection or map element).
 */
public interface Holder<T> {
    T getValue();

    /**
     * Callers must handle null here before reading a name or modifiers from it.
     */
    Field getField();
}
