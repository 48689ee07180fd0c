/* Stand-in for kotlin-reflect: only what this project calls. */
package descriptors;
import java.lang.reflect.Modifier;

public class DescriptorVisibilities {
    /** The visibility of Java modifier bits. */
    public static DescriptorVisibility toDescriptorVisibility(int modifiers) {
        if (Modifier.isPublic(modifiers)) {
            // A new object each call, unlike kotlin-reflect's shared constants.
            return new DescriptorVisibility("public");
        }
        if (Modifier.isProtected(modifiers)) {
            return new DescriptorVisibility("protected");
        }
        return new DescriptorVisibility(Modifier.isPrivate(modifiers) ? "private" : "package");
    }
}
