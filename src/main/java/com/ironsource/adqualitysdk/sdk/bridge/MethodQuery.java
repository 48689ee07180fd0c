package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A reflection method search: the modifiers, parameters and return type a method must have, and how
 * many matches to skip before the ones returned.
 */
public class MethodQuery extends MethodHierarchy {
    public int skip;
    /**
     * Starts empty, not null, so callers can add to it directly.
     */
    public Collection<Class> excludedReturnTypes = new ArrayList<>();
    public int paramCount = -1;
    public List<Class> paramTypes;
    public Class returnType;
    public boolean exactReturnType;

    public final int getSkip() {
        return this.skip;
    }

    /**
     * The required and excluded modifiers live in the flags and mask fields of MethodHierarchy, so
     * reset() clears them too.
     */
    public final int getRequiredModifiers() {
        return this.flags;
    }

    public final int getExcludedModifiers() {
        return this.mask;
    }

    public final Collection<Class> getExcludedReturnTypes() {
        return this.excludedReturnTypes;
    }

    public final int getParamCount() {
        return this.paramCount;
    }

    public final List<Class> getParamTypes() {
        return this.paramTypes;
    }

    public final Class getReturnType() {
        return this.returnType;
    }

    public final boolean isExactReturnType() {
        return this.exactReturnType;
    }
}
