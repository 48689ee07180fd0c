package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A numbered payload kind that scripts set by its number.
 */
public final class PayloadHolder {
    private final int value;

    private PayloadHolder(int value) {
        this.value = value;
    }

    /**
     * Each call makes a new instance, so compare instances by getValue, not by reference.
     */
    public static PayloadHolder fromValue(int value) {
        return new PayloadHolder(value);
    }

    public int getValue() {
        return this.value;
    }
}
