package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the objects and built-ins that scripts call: reads their arguments by position and type.
 */
public class ArgumentBase {

    /**
     * @return the argument at the index as the given type (numbers are converted), or null when there is none.
     */
    public static <T> T getArg(List<Object> args, int index, Class<T> type) {
        if (args == null || index < 0 || index >= args.size()) {
            return null;
        }
        Object value = args.get(index);
        // Only boxed numbers are converted, and only to Integer, Long, Double or Float. A Double
        // 3.7 asked for as Integer becomes 3.
        if (value instanceof Number && !type.isInstance(value)) {
            Number number = (Number) value;
            if (type == Integer.class) {
                value = number.intValue();
            } else if (type == Long.class) {
                value = number.longValue();
            } else if (type == Double.class) {
                value = number.doubleValue();
            } else if (type == Float.class) {
                value = number.floatValue();
            }
        }
        // A non-number of another type makes cast throw ClassCastException; a null element returns
        // null.
        return type.cast(value);
    }

    /** @return whether there is an argument of the given type at the index. */
    public static boolean hasArg(List<Object> args, int index, Class<?> type) {
        return args != null && index >= 0 && index < args.size() && type.isInstance(args.get(index));
    }

    /** @return the arguments from the index on. */
    public static List<Object> argsFrom(List<Object> args, int index) {
        // An index past the end gives an empty copy. A negative index makes subList throw, and
        // null args throw too.
        return new ArrayList<>(args.subList(Math.min(index, args.size()), args.size()));
    }
}
