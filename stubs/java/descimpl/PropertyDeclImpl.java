/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package descimpl;
import descriptors.DeclarationDescriptor;
import descriptors.DescriptorVisibility;
import descriptors.PropertyDescriptor;
import impl.PropertyGetterDescriptorImpl;
import impl.PropertySetterDescriptorImpl;
import impl.ReceiverParameterDescriptorImpl;
import java.util.List;
import kotlin.jvm.functions.Function0;
import name.Name;
import types.KotlinType;

/** A property: owner, name, visibility, var-ness, type, receivers, accessors and initializer. */
public class PropertyDeclImpl implements PropertyDescriptor {
    public final DeclarationDescriptor owner;
    public final DescriptorVisibility visibility;
    public final boolean mutable;
    public final Name name;
    public KotlinType type;
    public ReceiverParameterDescriptorImpl dispatchReceiver;
    public ReceiverParameterDescriptorImpl extensionReceiver;
    public PropertyGetterDescriptorImpl getter;
    public PropertySetterDescriptorImpl setter;
    public Function0<?> initializer;

    public PropertyDeclImpl(DeclarationDescriptor owner, DescriptorVisibility visibility, boolean mutable, Name name) {
        this.owner = owner;
        this.visibility = visibility;
        this.mutable = mutable;
        this.name = name;
    }

    /**
     * Keeps only the getter and setter: the backing and delegate fields are dropped in this stub,
     * while kotlin-reflect's PropertyDescriptorImpl keeps them.
     */
    public void setAccessors(PropertyGetterDescriptorImpl getter, PropertySetterDescriptorImpl setter,
            Object backingField, Object delegateField) {
        this.getter = getter;
        this.setter = setter;
    }

    /**
     * The type parameters and context receivers are not kept in this stub, unlike kotlin-reflect,
     * which stores them along with the type.
     */
    public void setTypes(KotlinType type, List<?> typeParameters, ReceiverParameterDescriptorImpl dispatchReceiver,
            ReceiverParameterDescriptorImpl extensionReceiver, List<?> contextReceivers) {
        this.type = type;
        this.dispatchReceiver = dispatchReceiver;
        this.extensionReceiver = extensionReceiver;
    }

    public KotlinType getType() {
        return this.type;
    }

    /** Sets the factory of the compile-time initializer value; the first argument is an already known value. */
    public void setInitializer(Object value, Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public ReceiverParameterDescriptorImpl getDispatchReceiverParameter() {
        return this.dispatchReceiver;
    }

    @Override
    public ReceiverParameterDescriptorImpl getExtensionReceiverParameter() {
        return this.extensionReceiver;
    }

    @Override
    public boolean isVar() {
        return this.mutable;
    }
}
