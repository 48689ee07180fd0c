/* Stand-in for kotlin-stdlib Intrinsics (a merged helper class): only what this project calls. */
package com.ironsource.adapters.facebook.banner;

public class a_2 {
    /** checkNotNullParameter: a non-null parameter that is null throws. */
    public static void k(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
