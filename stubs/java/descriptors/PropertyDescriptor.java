/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package descriptors;
import impl.ReceiverParameterDescriptorImpl;

/** A property: its receivers and whether it is a var. */
public interface PropertyDescriptor extends VariableDescriptor {
    ReceiverParameterDescriptorImpl getDispatchReceiverParameter();

    ReceiverParameterDescriptorImpl getExtensionReceiverParameter();

    boolean isVar();
}
