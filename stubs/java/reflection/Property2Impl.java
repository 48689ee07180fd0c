/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package reflection;
import descriptors.PropertyDescriptor;

/** A reflected read-only property with two receivers (KProperty2). */
public class Property2Impl {
    public final DeclarationContainer container;
    public final PropertyDescriptor descriptor;

    public Property2Impl(DeclarationContainer container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
