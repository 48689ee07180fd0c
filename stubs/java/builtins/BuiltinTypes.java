/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package builtins;
import java.util.Arrays;
import java.util.List;
import types.KotlinType;

/** The built-in types (KotlinBuiltIns). */
public final class BuiltinTypes {
    public static final BuiltinTypes INSTANCE = new BuiltinTypes();

    private static final List<String> PRIMITIVES = Arrays.asList("kotlin.Boolean", "kotlin.Char", "kotlin.Byte",
            "kotlin.Short", "kotlin.Int", "kotlin.Float", "kotlin.Long", "kotlin.Double");

    /** A non-null primitive type. */
    public static boolean isPrimitive(KotlinType type) {
        return !type.nullable && PRIMITIVES.contains(type.name);
    }

    /** A non-null type of the named class. */
    public static boolean isNamed(KotlinType type, String fqName) {
        return !type.nullable && fqName.equals(type.name);
    }

    public KotlinType stringType() {
        return new KotlinType(BuiltinNames.STRING, false);
    }

    public KotlinType anyType() {
        return new KotlinType("kotlin.Any", false);
    }

    public BuiltinClass classNamed(String name) {
        return new BuiltinClass("kotlin." + name);
    }

    /** A built-in class. */
    public static final class BuiltinClass {
        public final String fqName;

        BuiltinClass(String fqName) {
            this.fqName = fqName;
        }

        /** The class's type without type arguments, not nullable. */
        public KotlinType defaultType() {
            return new KotlinType(this.fqName, false);
        }
    }
}
