/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package descriptors;

/** A variable or property. */
public interface VariableDescriptor extends DeclarationDescriptor {
}
