/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package typeres;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.HashMap;
import java.util.Map;
import javamodel.ArrayJavaType;
import javamodel.JavaTypeBase;
import javamodel.PrimitiveJavaType;
import typeattrs.TypeAttributes;
import types.KotlinType;

/**
 * Maps Java types to Kotlin types: primitives to the non-null primitive types, other types to
 * nullable (platform) types of the Kotlin class that stands for the Java class. A type variable has no
 * class and gives an error type.
 */
public class JavaTypeMapper {
    private static final Map<String, String> NAMES = new HashMap<>();

    static {
        String[][] pairs = {{"boolean", "Boolean"}, {"char", "Char"}, {"byte", "Byte"}, {"short", "Short"},
                {"int", "Int"}, {"float", "Float"}, {"long", "Long"}, {"double", "Double"},
                {"java.lang.Boolean", "Boolean"}, {"java.lang.Character", "Char"}, {"java.lang.Byte", "Byte"},
                {"java.lang.Short", "Short"}, {"java.lang.Integer", "Int"}, {"java.lang.Float", "Float"},
                {"java.lang.Long", "Long"}, {"java.lang.Double", "Double"}, {"java.lang.Object", "Any"},
                {"java.lang.String", "String"}, {"java.lang.Number", "Number"}};
        for (String[] pair : pairs) {
            NAMES.put(pair[0], "kotlin." + pair[1]);
        }
    }

    public KotlinType map(JavaTypeBase javaType, TypeAttributes attributes) {
        // Every array, int[] too, becomes a nullable kotlin.Array, while Kotlin maps int[] to
        // IntArray.
        if (javaType instanceof ArrayJavaType) {
            return new KotlinType("kotlin.Array", true);
        }
        return new KotlinType(name(javaType.type), !(javaType instanceof PrimitiveJavaType));
    }

    private static String name(Type type) {
        if (type instanceof ParameterizedType) {
            // Type arguments are dropped; only the raw class name is kept.
            return name(((ParameterizedType) type).getRawType());
        }
        if (type instanceof WildcardType) {
            return name(((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof GenericArrayType) {
            return "kotlin.Array";
        }
        if (!(type instanceof Class)) {
            return null;
        }
        String name = ((Class<?>) type).getName();
        return NAMES.containsKey(name) ? NAMES.get(name) : name;
    }
}
