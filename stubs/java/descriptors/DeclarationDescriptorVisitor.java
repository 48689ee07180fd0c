/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package descriptors;
import deserialized.DeserializedTypeAliasDescriptor;
import impl.PropertyGetterDescriptorImpl;
import impl.PropertySetterDescriptorImpl;
import impl.ReceiverParameterDescriptorImpl;
import impl.ValueParameterDescriptorImpl;

/** Visits each kind of declaration with a data argument. */
public interface DeclarationDescriptorVisitor {
    Object visitConstructorDescriptor(ConstructorDescriptor descriptor, Object data);

    Object visitValueParameterDescriptor(ValueParameterDescriptorImpl descriptor, Object data);

    Object visitPropertySetterDescriptor(PropertySetterDescriptorImpl descriptor, Object data);

    Object visitTypeAliasDescriptor(DeserializedTypeAliasDescriptor descriptor, Object data);

    Object visitClassDescriptor(ClassDescriptor descriptor, Object data);

    /**
     * Takes the data first and the module second, the reverse of kotlin-reflect's
     * visitModuleDeclaration(descriptor, data).
     */
    Object visitModuleDeclaration(Object data, ModuleDescriptor descriptor);

    Object visitPackageViewDescriptor(PackageViewDescriptor descriptor, Object data);

    Object visitFunctionDescriptor(FunctionDescriptor descriptor, Object data);

    Object visitPropertyGetterDescriptor(PropertyGetterDescriptorImpl descriptor, Object data);

    Object visitVariableDescriptor(VariableDescriptor descriptor, Object data);

    Object visitPropertyDescriptor(PropertyDescriptor descriptor, Object data);

    Object visitReceiverParameterDescriptor(ReceiverParameterDescriptorImpl descriptor, Object data);

    Object visitPackageFragmentDescriptor(PackageFragmentDescriptor descriptor, Object data);
}
