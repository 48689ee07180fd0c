/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package descriptors;
import name.FqName;

/** One part of a package, from one source of declarations. */
public interface PackageFragmentDescriptor extends DeclarationDescriptor {
    FqName getFqName();
}
