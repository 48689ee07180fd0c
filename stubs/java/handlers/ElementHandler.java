/* Stand-in for kotlin-reflect (renamed): only what this project calls. */
package handlers;

import elements.Element;

/**
 * A merged lambda; kind picks its body.
 */
public final class ElementHandler {
    public final Element element;
    public final int kind;

    public ElementHandler(Element element, int kind) {
        this.element = element;
        this.kind = kind;
    }
}
