package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Method array helpers of the reflection search.
 */
final class MethodArrays {

    /** @return the methods of both arrays, each once, in order. */
    static Method[] merge(Method[] first, Method[] second) {
        Set<Method> merged = new LinkedHashSet<>();
        java.util.Collections.addAll(merged, first);
        java.util.Collections.addAll(merged, second);
        return merged.toArray(new Method[0]);
    }
}
