/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package typeattrs;

/** How a Java type is used where it is mapped. */
public class TypeAttributes {
    public final int usage;
    public final boolean raw;
    public final boolean forAnnotationParameter;
    public final Object upperBound;

    public TypeAttributes(int usage, boolean raw, boolean forAnnotationParameter, Object upperBound) {
        this.usage = usage;
        this.raw = raw;
        this.forAnnotationParameter = forAnnotationParameter;
        this.upperBound = upperBound;
    }
}
