/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package resolveutil;
import builtins.BuiltinTypes;
import descriptors.DeclarationDescriptor;

/** Navigation from a descriptor to its module's parts. */
public final class DescriptorNav {
    /** The built-ins of the descriptor's module; there is one set of built-ins here. */
    public static BuiltinTypes builtIns(DeclarationDescriptor descriptor) {
        return BuiltinTypes.INSTANCE;
    }
}
