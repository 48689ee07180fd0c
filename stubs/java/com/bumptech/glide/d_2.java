/* Stand-in for kotlin-reflect (a merged helper class): only what this project calls. */
package com.bumptech.glide;
import descriptors.DescriptorVisibility;
import java.lang.reflect.Modifier;

public class d_2 {
    /** The visibility of Java modifier bits. */
    public static DescriptorVisibility toDescriptorVisibility(int modifiers) {
        if (Modifier.isPublic(modifiers)) {
            return new DescriptorVisibility("public");
        }
        if (Modifier.isProtected(modifiers)) {
            return new DescriptorVisibility("protected");
        }
        return new DescriptorVisibility(Modifier.isPrivate(modifiers) ? "private" : "package");
    }
}
