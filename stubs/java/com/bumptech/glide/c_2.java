/* Stand-in for kotlin-reflect (a merged helper class): only what this project calls. */
package com.bumptech.glide;

import typeattrs.TypeAttributes;

public class c_2 {
    /** The attributes of a Java type's use; mask is the call's default-argument mask. */
    public static TypeAttributes toAttributes(int usage, boolean raw, boolean forAnnotationParameter, Object upperBound, int mask) {
        return new TypeAttributes(usage, raw, forAnnotationParameter, upperBound);
    }
}
