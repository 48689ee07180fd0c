/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package sources;

/** Where a declaration comes from: here the reflected Java element. */
public final class SourceElement {
    public final Object element;

    public SourceElement(Object element) {
        this.element = element;
    }
}
