package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A value the script interpreter passes around, with the flags its statements set: return
 * (nullable), break (flagged) and continue (locked). Wrapping a JsonValue keeps only its value.
 */
public final class JsonValue {
    private final Object value;
    private boolean nullable;
    private boolean flagged;
    private boolean locked;

    public JsonValue(Object value) {
        this.value = value instanceof JsonValue ? ((JsonValue) value).getValue() : value;
    }

    public Object getValue() {
        return this.value;
    }

    public Number asNumber() {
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
            return ((Number) this.value).doubleValue() != 0.0d;
        }
        if (this.value instanceof String) {
            return !((String) this.value).isEmpty();
        }
        return true;
    }

    public JsonValue setNullable(boolean nullable) {
        this.nullable = nullable;
        return this;
    }

    public boolean isNullable() {
        return this.nullable;
    }

    public void setFlagged() {
        this.flagged = true;
    }

    public boolean isFlagged() {
        return this.flagged;
    }

    public void lock() {
        this.locked = true;
    }

    public boolean isLocked() {
        return this.locked;
    }
}
