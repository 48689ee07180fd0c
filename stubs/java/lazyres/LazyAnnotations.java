/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package lazyres;
import java.lang.reflect.AnnotatedElement;

/** The annotations of a Java element, read when asked for. */
public class LazyAnnotations {
    public final ResolveContext context;
    public final AnnotatedElement owner;

    public LazyAnnotations(ResolveContext context, AnnotatedElement owner) {
        this.context = context;
        this.owner = owner;
    }
}
