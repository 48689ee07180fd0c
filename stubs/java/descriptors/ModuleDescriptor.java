/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package descriptors;

/** A module. */
public interface ModuleDescriptor extends DeclarationDescriptor {
}
