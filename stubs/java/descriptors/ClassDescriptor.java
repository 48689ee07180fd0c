/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package descriptors;

/** A class; getKind() is its ClassKind ordinal. */
public interface ClassDescriptor extends DeclarationDescriptor {
    int getKind();
}
