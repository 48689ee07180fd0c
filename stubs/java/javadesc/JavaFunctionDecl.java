/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package javadesc;
import descriptors.DeclarationDescriptor;
import descriptors.FunctionDescriptor;
import javamodel.ReflectedMethod;

/** A function made from a Java method. */
public class JavaFunctionDecl implements FunctionDescriptor {
    public final DeclarationDescriptor owner;
    public final ReflectedMethod method;

    public JavaFunctionDecl(DeclarationDescriptor owner, ReflectedMethod method) {
        this.owner = owner;
        this.method = method;
    }
}
