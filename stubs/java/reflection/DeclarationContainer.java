/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package reflection;

/** The class or package that reflected callables belong to. */
public class DeclarationContainer {
    public final Class<?> jClass;

    public DeclarationContainer(Class<?> jClass) {
        this.jClass = jClass;
    }
}
