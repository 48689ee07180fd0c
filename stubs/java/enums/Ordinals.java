/* Stand-in for R8's enum-unboxing helper: only what this project calls. */
package enums;

/**
 * An unboxed enum value is its ordinal + 1 (0 stands for null).
 */
public final class Ordinals {
    public static int ordinal(int unboxed) {
        return unboxed - 1;
    }
}
