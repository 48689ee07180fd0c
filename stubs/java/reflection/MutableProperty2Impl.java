/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package reflection;
import descriptors.PropertyDescriptor;

/** A reflected var property with two receivers (KMutableProperty2). */
public class MutableProperty2Impl extends Property2Impl {
    public MutableProperty2Impl(DeclarationContainer container, PropertyDescriptor descriptor) {
        super(container, descriptor);
    }
}
