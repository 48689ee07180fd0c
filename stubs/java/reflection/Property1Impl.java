/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package reflection;
import descriptors.PropertyDescriptor;

/** A reflected read-only property with one receiver (KProperty1). */
public class Property1Impl {
    public final DeclarationContainer container;
    public final PropertyDescriptor descriptor;

    public Property1Impl(DeclarationContainer container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
