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
        // A LinkedHashSet keeps first-seen order and drops a method found in both arrays, such as
        // a public method the class declares itself.
        Set<Method> merged = new LinkedHashSet<>();
        java.util.Collections.addAll(merged, first);
        java.util.Collections.addAll(merged, second);
        return merged.toArray(new Method[0]);
    }

    /** @return the named method of the object's class whose parameters take the given arguments, or null. */
    static Method getMethod(Object target, String name, java.util.List<Object> args) {
        return getMethod(target.getClass(), name, args);
    }

    /** @return the named method of the class whose parameters take the given arguments, or null. */
    static Method getMethod(Class cls, String name, java.util.List<Object> args) {
        // Public methods, inherited ones included, come before the class's own non-public ones,
        // and the first method that matches is returned.
        for (Method method : merge(cls.getMethods(), cls.getDeclaredMethods())) {
            Class<?>[] types = method.getParameterTypes();
            boolean accepts = method.getName().equals(name) && types.length == args.size();
            for (int i = 0; accepts && i < types.length; i++) {
                // A primitive parameter takes any non-null argument, with no type check; any other
                // parameter takes null or an instance of its type.
                accepts = types[i].isPrimitive() ? args.get(i) != null : args.get(i) == null || types[i].isInstance(args.get(i));
            }
            if (accepts) {
                // Lets a non-public match be invoked.
                method.setAccessible(true);
                return method;
            }
        }
        return null;
    }

    /** @return the named class, or null when it can't be loaded. */
    static Class<?> forName(String name, boolean initialize) {
        try {
            // Uses this class's loader; initialize decides whether static initializers run.
            return Class.forName(name, initialize, MethodArrays.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
