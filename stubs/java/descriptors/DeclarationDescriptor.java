/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package descriptors;

/** Any declaration: a class, function, property, package or module. */
public interface DeclarationDescriptor {
}
