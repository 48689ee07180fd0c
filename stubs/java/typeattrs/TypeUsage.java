/* Stand-in for kotlin-reflect: only what this project calls. */
package typeattrs;

public class TypeUsage {
    /** The attributes of a Java type's use; mask is the call's default-argument mask. */
    public static TypeAttributes toAttributes(int usage, boolean raw, boolean forAnnotationParameter, Object upperBound, int mask) {
        // The mask is ignored, so arguments it marks as defaulted are used as passed.
        return new TypeAttributes(usage, raw, forAnnotationParameter, upperBound);
    }
}
