/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package descriptors;

/** A function declaration. */
public interface FunctionDescriptor extends DeclarationDescriptor {
}
