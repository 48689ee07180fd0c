package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

public final class FallbackHandler extends Statement {
    private CompositeStep first;
    private CompositeStep second;
    private ReferenceOperation key;

    @Override
    public final JsonValue resolve(VariableScope variableScope, BridgeContext messageContext) {
        try {
            if (this.first != null) {
                return this.first.resolve(new VariableScope(variableScope), messageContext);
            }
        } catch (Throwable th) {
            if (this.second != null) {
                HashMap<String, Object> hashMap = new HashMap<>();
                if (this.key != null) {
                    hashMap.put(NameNormalizer.normalize(this.key.getPath()), th);
                }
                return this.second.resolve(new VariableScope(hashMap, variableScope), messageContext);
            }
        }
        return new JsonValue(null);
    }

    public FallbackHandler(CompositeStep compositeStep, CompositeStep compositeStep2, ReferenceOperation referenceOperation) {
        this.first = compositeStep;
        this.second = compositeStep2;
        this.key = referenceOperation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FallbackHandler.class == obj.getClass()) {
            FallbackHandler processors = (FallbackHandler) obj;
            CompositeStep compositeStep = this.first;
            if (compositeStep == null ? processors.first != null : !compositeStep.equals(processors.first)) {
                return false;
            }
            CompositeStep compositeStep2 = this.second;
            if (compositeStep2 == null ? processors.second != null : !compositeStep2.equals(processors.second)) {
                return false;
            }
            ReferenceOperation referenceOperation = this.key;
            ReferenceOperation referenceOperation2 = processors.key;
            if (referenceOperation != null) {
                return referenceOperation.equals(referenceOperation2);
            }
            if (referenceOperation2 == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        CompositeStep compositeStep = this.first;
        int i = 0;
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
