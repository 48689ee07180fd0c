/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package reflection;
import descriptors.PropertyDescriptor;

/** A reflected var property without receivers (KMutableProperty0). */
public class MutableProperty0Impl extends Property0Impl {
    public MutableProperty0Impl(DeclarationContainer container, PropertyDescriptor descriptor) {
        super(container, descriptor);
    }
}
