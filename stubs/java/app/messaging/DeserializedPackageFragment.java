/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package app.messaging;
import deserialization.ClassDataFinder;
import descriptors.PackageFragmentDescriptor;
import name.FqName;

/** A package fragment read from class metadata; its finder gives the data of its classes. */
public class DeserializedPackageFragment implements PackageFragmentDescriptor {
    private final FqName fqName;
    public final ClassDataFinder classDataFinder;

    public DeserializedPackageFragment(FqName fqName, ClassDataFinder classDataFinder) {
        this.fqName = fqName;
        this.classDataFinder = classDataFinder;
    }

    @Override
    public FqName getFqName() {
        return this.fqName;
    }
}
