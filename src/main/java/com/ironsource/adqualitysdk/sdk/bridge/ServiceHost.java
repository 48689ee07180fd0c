package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Loads a service class by name and starts it by making an instance.
 */
final class ServiceHost {
    private final String encodedClass;
    private Class<?> loadedClass;
    Object service;

    /**
     * The name is kept as given; loadedClass stays null until setLoadedClass is called.
     */
    ServiceHost(String encodedClass) {
        this.encodedClass = encodedClass;
    }

    static String encodedClass(ServiceHost host) {
        return host.encodedClass;
    }

    static Class<?> setLoadedClass(ServiceHost host, Class<?> loadedClass) {
        host.loadedClass = loadedClass;
        return loadedClass;
    }

    /**
     * setLoadedClass must be called first. With no class set, this throws NullPointerException,
     * which the catch does not cover.
     */
    final void start() {
        try {
            // Needs a no-argument constructor. On a reflection failure the error is logged and
            // service stays null.
            this.service = this.loadedClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            Logger.errorAlways(ServiceHost.class.getSimpleName(), String.valueOf(e), e);
        }
    }

    /** Decoder of the class name: it passes the name back. */
    static final class ClassNameDecoder {
        static String decode(String name) {
            return name;
        }
    }
}
