/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package lazyres;

/** What lazy Java resolution works with: the components and the type resolver. */
public class ResolveContext {
    public final Object components;
    public final Object typeResolver;

    public ResolveContext(Object components, Object typeResolver) {
        this.components = components;
        this.typeResolver = typeResolver;
    }
}
