/*
 * Builds dynamic proxies that implement the given interface plus ProxyTarget. Each interface call
 * is first reported to the ProxyHandler and then forwarded to the target by reflection. A
 * getTarget call returns the target without reaching the handler, and Object methods such as
 * toString, equals and hashCode also skip the handler. With a null target, equals and hashCode
 * fall back to identity, and every other call answers its return type's default value. isProxy
 * recognises these proxies.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Makes proxies of an interface that tell a handler of each call, then pass it on to the target.
 */
final class ProxyFactory {

    /** Told of each call made on a proxy, before the target gets it. */
    interface ProxyHandler {
        void invoke(Object proxy, Method method, Object[] args);
    }

    static Object create(final Class type, final Object target, final ProxyHandler handler) {
        // Listing ProxyTarget among the interfaces is what lets isProxy and the getTarget branch
        // below work for every proxy made here.
        return Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class[]{type, ProxyTarget.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == ProxyTarget.class) {
                        return target;
                    }
                    if (method.getDeclaringClass() != Object.class) {
                        handler.invoke(proxy, method, args);
                    }
                    if (target != null) {
                        try {
                            return method.invoke(target, args);
                        } catch (InvocationTargetException e) {
                            // Rethrowing the cause lets the caller see the target's own exception
                            // rather than a reflective wrapper.
                            throw e.getCause();
                        }
                    }
                    if (method.getName().equals("equals") && method.getDeclaringClass() == Object.class) {
                        // Without a target, a proxy equals only itself, and hashCode below uses
                        // identity to stay consistent with that.
                        return proxy == args[0];
                    }
                    if (method.getName().equals("hashCode") && method.getDeclaringClass() == Object.class) {
                        return System.identityHashCode(proxy);
                    }
                    // For example, an int method answers 0 and a toString or any object-returning
                    // method answers null.
                    return defaultValue(method.getReturnType());
                });
    }

    /** @return what a call without a target answers: false, zero or null. */
    private static Object defaultValue(Class<?> type) {
        if (type == void.class || !type.isPrimitive()) {
            return null;
        }
        return type == boolean.class ? Boolean.FALSE : type == char.class ? Character.valueOf((char) 0)
                : type == long.class ? Long.valueOf(0L) : type == float.class ? Float.valueOf(0f)
                : type == double.class ? Double.valueOf(0d) : type == byte.class ? Byte.valueOf((byte) 0)
                : type == short.class ? Short.valueOf((short) 0) : Integer.valueOf(0);
    }

    static boolean isProxy(Object object) {
        // Both checks are needed, so an ordinary class that implements ProxyTarget is not counted.
        return object instanceof ProxyTarget && Proxy.isProxyClass(object.getClass());
    }
}
