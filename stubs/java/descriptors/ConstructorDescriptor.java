/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package descriptors;

/** A constructor, a kind of function. */
public interface ConstructorDescriptor extends FunctionDescriptor {
}
