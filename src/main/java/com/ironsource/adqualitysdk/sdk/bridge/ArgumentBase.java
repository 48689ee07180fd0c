package com.ironsource.adqualitysdk.sdk.bridge;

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
        return type.cast(value);
    }
}
