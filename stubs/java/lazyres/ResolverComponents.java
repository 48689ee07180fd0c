/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package lazyres;
import java.util.Collection;
import javamodel.ReflectedField;
import sources.SourceElement;
import storage.Storage;

/** The services lazy Java resolution uses. */
public class ResolverComponents {
    public final SourceFactory sourceFactory = new SourceFactory();
    public final Enhancement enhancement = new Enhancement();
    public final Storage storageManager;

    public ResolverComponents(Storage storageManager) {
        this.storageManager = storageManager;
    }

    /** Makes the source element of a reflected Java element. */
    public static class SourceFactory {
        public SourceElement sourceFor(ReflectedField field) {
            return new SourceElement(field.field);
        }
    }

    /**
     * Enhances signatures from nullability annotations. Reflected Java members carry no such
     * annotations here, so the descriptors come back as they are.
     */
    public static class Enhancement {
        public Collection<Object> enhance(ResolveContext context, Collection<Object> descriptors) {
            return descriptors;
        }
    }
}
