/*
 * Calls script built-ins by name. prepare fills two tables from the public methods of five library
 * objects: name to method, and name to library. invoke fills each parameter by its declared type
 * and calls the method on its library, or with no receiver when the method is static. It should
 * run after prepare, since an empty table makes every name unknown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls the script built-ins by name: the public methods of the built-in libraries. Each parameter
 * gets what its type asks for: the context, the argument list or the calling scope.
 */
public final class ObjectInvoker {
    private final Object[] libraries = {new ScriptFunctions(), new TaskFunctions(), new ListFunctions(),
            new ReflectFunctions(), new ErrorReportFunction()};
    private final Map<String, Method> methods = new HashMap<>();
    private final Map<String, Object> owners = new HashMap<>();

    /** Builds the name table once. */
    synchronized void prepare() {
        // A non-empty table means a build already ran, so repeat calls do nothing.
        if (!this.methods.isEmpty()) {
            return;
        }
        for (Object library : this.libraries) {
            for (Method method : library.getClass().getDeclaredMethods()) {
                if (Modifier.isPublic(method.getModifiers())) {
                    // Names are the only key, so overloads or equal names in two libraries leave
                    // just the last one put. The order of getDeclaredMethods is unspecified.
                    this.methods.put(method.getName(), method);
                    this.owners.put(method.getName(), library);
                }
            }
        }
    }

    public Object invoke(BridgeContext context, String name, List<Object> args, VariableScope scope) {
        Method method;
        synchronized (this) {
            method = this.methods.get(name);
        }
        if (method == null) {
            throw new IllegalArgumentException("no built-in " + name);
        }
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        // For a method taking (BridgeContext, List), the values are the context and the whole
        // argument list. Any parameter type other than the two checked gets the list.
        for (int i = 0; i < types.length; i++) {
            if (types[i] == BridgeContext.class) {
                values[i] = context;
            } else if (types[i] == VariableScope.class) {
                values[i] = scope;
            } else {
                values[i] = args;
            }
        }
        try {
            return method.invoke(Modifier.isStatic(method.getModifiers()) ? null : this.owners.get(name), values);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // Runtime exceptions from the built-in pass through unchanged; checked ones are
            // wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        }
    }
}
