/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package jvm;
import name.ClassId;
import name.FqName;
import name.Name;

/** Ids of annotations the JVM class reader looks for. */
public final class JvmAnnotationNames {
    /** The meta-annotation that marks a repeatable annotation's implicit container. */
    public static final ClassId MARKER_ANNOTATION =
            new ClassId(new FqName("kotlin.jvm.internal"), Name.identifier("RepeatableContainer"));
}
