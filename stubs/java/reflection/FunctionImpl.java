/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package reflection;
import descriptors.FunctionDescriptor;

/** A reflected function (KFunction). */
public class FunctionImpl {
    public final DeclarationContainer container;
    public final FunctionDescriptor descriptor;

    public FunctionImpl(DeclarationContainer container, FunctionDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
