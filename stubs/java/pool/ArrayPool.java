/* Stand-in for Glide (its internals): only what this project calls. */
package pool;
import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.Iterator;

/** Hands out byte arrays for reuse and takes them back. */
public class ArrayPool {
    private final ArrayDeque<byte[]> bytes = new ArrayDeque<>();

    /** An array of the type with at least size elements: a pooled one if there is one, else a new one. */
    public synchronized Object get(Class<?> arrayType, int size) {
        if (arrayType == byte[].class) {
            for (Iterator<byte[]> it = this.bytes.iterator(); it.hasNext(); ) {
                byte[] array = it.next();
                if (array.length >= size) {
                    it.remove();
                    return array;
                }
            }
        }
        return Array.newInstance(arrayType.getComponentType(), size);
    }

    /**
     * Keeps every array, uncapped, unlike Glide's size-bounded pool.
     */
    public synchronized void put(byte[] array) {
        this.bytes.push(array);
    }
}
