/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package descutil;
import descriptors.ClassDescriptor;
import descriptors.DeclarationDescriptor;

/** Checks on descriptors. */
public final class DescriptorChecks {
    /** Whether the descriptor is a class of the given ClassKind ordinal. */
    public static boolean hasKind(DeclarationDescriptor descriptor, int kind) {
        return descriptor instanceof ClassDescriptor && ((ClassDescriptor) descriptor).getKind() == kind;
    }
}
