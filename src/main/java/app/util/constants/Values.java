/*
 * Static holder for an all-null EMPTY Entry, a writable Entry cache slot and an int boxing helper.
 */
package app.util.constants;

import records.Entry;

public abstract class Values {
    public static Entry cache;
    public static final Entry EMPTY = new Entry(null, null, null);

    public static final Integer boxInt(int value) {
        return new Integer(value);
    }
}
