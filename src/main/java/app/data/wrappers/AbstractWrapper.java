/*
 * Abstract subclass of BaseWrapper that adds nothing and only passes the wrapped value up.
 */
package app.data.wrappers;

public abstract class AbstractWrapper extends BaseWrapper {
    public AbstractWrapper(Object value) {
        super(value);
    }
}
