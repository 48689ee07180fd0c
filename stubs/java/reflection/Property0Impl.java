/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package reflection;
import descriptors.PropertyDescriptor;

/** A reflected read-only property without receivers (KProperty0). */
public class Property0Impl {
    public final DeclarationContainer container;
    public final PropertyDescriptor descriptor;

    public Property0Impl(DeclarationContainer container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
