/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package descriptors;

/** A declaration's visibility, by name ("public", "protected", "private", "package"). */
public final class DescriptorVisibility {
    public final String name;

    public DescriptorVisibility(String name) {
        this.name = name;
    }
}
