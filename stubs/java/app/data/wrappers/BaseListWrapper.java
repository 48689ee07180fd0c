/* Stand-in for kotlin-reflect (renamed): only what this project calls. */
package app.data.wrappers;

import handlers.ElementHandler;

import java.util.List;

/**
 * A constant array value; computeType gives its element type.
 */
public class BaseListWrapper extends BaseWrapper {
    public final ElementHandler computeType;

    public BaseListWrapper(List list, ElementHandler elementHandler) {
        super(list);
        this.computeType = elementHandler;
    }
}
