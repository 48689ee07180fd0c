/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package utils;
import descriptors.PackageFragmentDescriptor;
import descriptors.PackageFragmentProvider;
import java.util.ArrayList;
import java.util.List;
import name.FqName;

/** Lookups on package fragment providers. */
public final class PackageFragmentProviders {
    /** The provider's fragments of the given package, in the provider's order. */
    public static List<PackageFragmentDescriptor> packageFragments(PackageFragmentProvider provider, FqName fqName) {
        List<PackageFragmentDescriptor> result = new ArrayList<>();
        for (PackageFragmentDescriptor fragment : provider.fragments) {
            if (fragment.getFqName().equals(fqName)) {
                result.add(fragment);
            }
        }
        return result;
    }
}
