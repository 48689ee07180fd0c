package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A value the script interpreter passes around, with the flags its statements set: return,
 * break and continue. Wrapping a JsonValue keeps only its value.
 */
public final class JsonValue {
    private final Object value;
    private boolean returning;
    private boolean breaking;
    private boolean continuing;

    public JsonValue(Object value) {
        this.value = value instanceof JsonValue ? ((JsonValue) value).getValue() : value;
    }

    public Object getValue() {
        return this.value;
    }

    public Number asNumber() {
        // Throws ClassCastException when the value is not a Number, and gives null for null.
        return (Number) this.value;
    }

    /** null, false, zero and the empty string are false; every other value is true. */
    public boolean isTruthy() {
        if (this.value == null) {
            return false;
        }
        if (this.value instanceof Boolean) {
            return (Boolean) this.value;
        }
        if (this.value instanceof Number) {
            // NaN is unequal to 0, so NaN counts as true, while -0.0 counts as false.
            return ((Number) this.value).doubleValue() != 0.0d;
        }
        if (this.value instanceof String) {
            return !((String) this.value).isEmpty();
        }
        return true;
    }

    public JsonValue setReturning(boolean returning) {
        // Returns this so a statement can set the flag and hand the value back in one expression.
        this.returning = returning;
        return this;
    }

    public boolean isReturning() {
        return this.returning;
    }

    public void setBreaking() {
        this.breaking = true;
    }

    public boolean isBreaking() {
        return this.breaking;
    }

    public void setContinuing() {
        this.continuing = true;
    }

    public boolean isContinuing() {
        return this.continuing;
    }
}
