package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * How far up the class hierarchy a reflection search goes (strict: into the superclasses, up to
 * limit levels, -1 for all), with the modifier flags it requires and the mask it excludes.
 */
public class MethodHierarchy {
    int flags;
    int mask;
    boolean strict;
    /**
     * -1 means no depth limit.
     */
    int limit = -1;

    /**
     * Puts every field back to its starting value, so one instance can serve a new search.
     */
    public void reset() {
        this.flags = 0;
        this.mask = 0;
        this.strict = false;
        this.limit = -1;
    }

    public final boolean isRecursive() {
        return this.strict;
    }

    public final int getDepthLimit() {
        return this.limit;
    }

    /** Base of the builders that scripts use to set up a search. */
    public static class Base extends ArgumentBase {
    }
}
