/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package builtins;
import java.util.Arrays;
import types.KotlinType;

/** Checks for the unsigned types. */
public final class UnsignedTypeCheck {
    public static boolean isUnsigned(KotlinType type) {
        return !type.nullable && Arrays.asList("kotlin.UByte", "kotlin.UShort", "kotlin.UInt", "kotlin.ULong").contains(type.name);
    }
}
