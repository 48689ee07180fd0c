/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package descriptors;
import java.util.List;

/** Holds the package fragments of a module. */
public class PackageFragmentProvider {
    public final List<PackageFragmentDescriptor> fragments;

    public PackageFragmentProvider(List<PackageFragmentDescriptor> fragments) {
        this.fragments = fragments;
    }
}
