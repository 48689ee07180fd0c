/*
 * Holds 43 Integer constants, PRESET_1 to PRESET_43, for scripts to read as globals. Each name
 * holds the number of its suffix, so the values run from 1 to 43 with no gaps or repeats.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Constants that scripts see as globals. The build hid the real values: these are plain distinct ones.
 */
public final class PresetValues {
    /**
     * Autoboxing goes through Integer.valueOf, which caches -128 to 127. Each constant is
     * therefore the same object as any other boxed Integer of equal value, and == agrees with
     * equals.
     */
    public static final Integer PRESET_1 = 1;
    public static final Integer PRESET_2 = 2;
    public static final Integer PRESET_3 = 3;
    public static final Integer PRESET_4 = 4;
    public static final Integer PRESET_5 = 5;
    public static final Integer PRESET_6 = 6;
    public static final Integer PRESET_7 = 7;
    public static final Integer PRESET_8 = 8;
    public static final Integer PRESET_9 = 9;
    public static final Integer PRESET_10 = 10;
    public static final Integer PRESET_11 = 11;
    public static final Integer PRESET_12 = 12;
    public static final Integer PRESET_13 = 13;
    public static final Integer PRESET_14 = 14;
    public static final Integer PRESET_15 = 15;
    public static final Integer PRESET_16 = 16;
    public static final Integer PRESET_17 = 17;
    public static final Integer PRESET_18 = 18;
    public static final Integer PRESET_19 = 19;
    public static final Integer PRESET_20 = 20;
    public static final Integer PRESET_21 = 21;
    public static final Integer PRESET_22 = 22;
    public static final Integer PRESET_23 = 23;
    public static final Integer PRESET_24 = 24;
    public static final Integer PRESET_25 = 25;
    public static final Integer PRESET_26 = 26;
    public static final Integer PRESET_27 = 27;
    /**
     * The highest value in use is 43. A new preset needs a number not already held here to keep
     * the values distinct.
     */
    public static final Integer PRESET_28 = 28;
    public static final Integer PRESET_29 = 29;
    public static final Integer PRESET_30 = 30;
    public static final Integer PRESET_31 = 31;
    public static final Integer PRESET_32 = 32;
    public static final Integer PRESET_33 = 33;
    public static final Integer PRESET_34 = 34;
    public static final Integer PRESET_35 = 35;
    public static final Integer PRESET_36 = 36;
    public static final Integer PRESET_37 = 37;
    public static final Integer PRESET_38 = 38;
    public static final Integer PRESET_39 = 39;
    public static final Integer PRESET_40 = 40;
    public static final Integer PRESET_41 = 41;
    public static final Integer PRESET_42 = 42;
    public static final Integer PRESET_43 = 43;
}
