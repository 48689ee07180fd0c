package app.data.wrappers;

import elements.Element;
import handlers.ElementHandler;

import java.util.List;

public final class ItemListWrapper extends BaseListWrapper {
    public final Element items;

    public ItemListWrapper(List list, Element element) {
        // The element is passed to the handler along with the fixed code 13 and is also kept in
        // items.
        super(list, new ElementHandler(element, 13));
        this.items = element;
    }
}
