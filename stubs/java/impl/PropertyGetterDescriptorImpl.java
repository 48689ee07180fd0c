/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package impl;
import descriptors.FunctionDescriptor;

/** A property getter, a kind of function. */
public class PropertyGetterDescriptorImpl implements FunctionDescriptor {
}
