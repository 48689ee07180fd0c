/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package jvmutil;
import descriptors.FunctionDescriptor;
import javadesc.JavaFunctionDecl;
import javamodel.ReflectedField;
import lazyres.LazyAnnotations;
import lazyres.ResolveContext;

/** JVM helpers on descriptors. */
public final class DescriptorUtil {
    public static LazyAnnotations resolveAnnotations(ResolveContext context, ReflectedField field) {
        return new LazyAnnotations(context, field.field);
    }

    /**
     * The function's JVM descriptor without its return type, so that a bridge method and the method
     * it bridges to share it: "name(param types)". mask is the call's default-argument mask.
     */
    public static String jvmSignature(FunctionDescriptor function, int mask) {
        StringBuilder signature = new StringBuilder(((JavaFunctionDecl) function).method.method.getName()).append('(');
        for (Class<?> type : ((JavaFunctionDecl) function).method.method.getParameterTypes()) {
            // Writes Class.getName forms like int;, not JVM descriptor form like I.
            signature.append(type.getName()).append(';');
        }
        return signature.append(')').toString();
    }
}
