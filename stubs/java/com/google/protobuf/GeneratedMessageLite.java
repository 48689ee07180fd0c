/* Stand-in for protobuf-javalite: only what this project calls. */
package com.google.protobuf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GeneratedMessageLite: a message answers the runtime's requests through dynamicMethod(int) and
 * registers its default instance by class.
 */
public abstract class GeneratedMessageLite {
    public static final Map<Class, GeneratedMessageLite> defaultInstanceMap = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int request);

    public static void registerDefaultInstance(Class cls, GeneratedMessageLite message) {
        defaultInstanceMap.put(cls, message);
    }

    /**
     * GeneratedMessageLite.Builder: builds on the message's default instance.
     */
    public abstract static class Builder {
        public final GeneratedMessageLite defaultInstance;

        public Builder(GeneratedMessageLite defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /**
     * DefaultInstanceBasedParser.
     */
    public static class DefaultInstanceBasedParser {
    }
}
