/*
 * Runs a guarded block with a handler, in the manner of try/catch. resolve evaluates the first
 * CompositeStep in a new scope wrapping the caller's; if that throws, it resolves the second step
 * in a scope that holds the thrown Throwable under the key's normalized path. When no step runs to
 * completion, the result is a JsonValue holding null. equals and hashCode compare and combine the
 * same three fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

public final class FallbackHandler extends Statement {
    /**
     * Guarded block; when null, resolve skips straight to the null result.
     */
    private CompositeStep first;
    private CompositeStep second;
    /**
     * Names the variable the caught Throwable is bound to; when null, the handler runs without
     * that binding.
     */
    private ReferenceOperation key;

    @Override
    public final JsonValue resolve(VariableScope variableScope, BridgeContext messageContext) {
        try {
            if (this.first != null) {
                return this.first.resolve(new VariableScope(variableScope), messageContext);
            }
        } catch (Throwable th) {
            // With no handler the Throwable is swallowed and the null result is returned.
            if (this.second != null) {
                HashMap<String, Object> hashMap = new HashMap<>();
                if (this.key != null) {
                    // The key path is normalized before it is stored, so the handler must look the
                    // throwable up under the name NameNormalizer produces.
                    hashMap.put(NameNormalizer.normalize(this.key.getPath()), th);
                }
                return this.second.resolve(new VariableScope(hashMap, variableScope), messageContext);
            }
        }
        return new JsonValue(null);
    }

    public FallbackHandler(CompositeStep first, CompositeStep second, ReferenceOperation key) {
        this.first = first;
        this.second = second;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FallbackHandler.class == obj.getClass()) {
            FallbackHandler other = (FallbackHandler) obj;
            CompositeStep firstStep = this.first;
            if (firstStep == null ? other.first != null : !firstStep.equals(other.first)) {
                return false;
            }
            CompositeStep secondStep = this.second;
            if (secondStep == null ? other.second != null : !secondStep.equals(other.second)) {
                return false;
            }
            ReferenceOperation ownKey = this.key;
            ReferenceOperation otherKey = other.key;
            if (ownKey != null) {
                return ownKey.equals(otherKey);
            }
            if (otherKey == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        CompositeStep compositeStep = this.first;
        int i = 0;
        // Standard 31-multiplier combination with nulls counting as 0, consistent with equals
        // treating two null fields as equal.
        int hashCode = (compositeStep != null ? compositeStep.hashCode() : 0) * 31;
        CompositeStep compositeStep2 = this.second;
        int hashCode2 = (hashCode + (compositeStep2 != null ? compositeStep2.hashCode() : 0)) * 31;
        ReferenceOperation referenceOperation = this.key;
        if (referenceOperation != null) {
            i = referenceOperation.hashCode();
        }
        return hashCode2 + i;
    }
}
