/* Stand-in for kotlin-reflect (renamed): only what this project calls. */
package app.data.wrappers;

/**
 * A constant value.
 */
public abstract class BaseWrapper {
    public final Object value;

    public BaseWrapper(Object value) {
        this.value = value;
    }
}
