package app.data.wrappers;

import elements.Element;
import handlers.ElementHandler;

import java.util.List;

public final class ItemListWrapper extends BaseListWrapper {
    public final Element type;

    public ItemListWrapper(List list, Element element) {
        // The element is passed to the handler along with the fixed code 13 and is also kept in
        // type.
        super(list, new ElementHandler(element, 13));
        this.type = element;
    }
}
