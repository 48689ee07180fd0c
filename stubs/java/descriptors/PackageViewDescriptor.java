/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package descriptors;

/** A package as seen from a module. */
public interface PackageViewDescriptor extends DeclarationDescriptor {
}
