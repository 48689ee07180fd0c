/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package impl;
import descriptors.FunctionDescriptor;

/** A property setter, a kind of function. */
public class PropertySetterDescriptorImpl implements FunctionDescriptor {
}
