/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package reflection;
import descriptors.PropertyDescriptor;

/** A reflected var property with one receiver (KMutableProperty1). */
public class MutableProperty1Impl extends Property1Impl {
    public MutableProperty1Impl(DeclarationContainer container, PropertyDescriptor descriptor) {
        super(container, descriptor);
    }
}
