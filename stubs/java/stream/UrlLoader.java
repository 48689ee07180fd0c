/* Stand-in for Glide (its internals): only what this project calls. */
package stream;
import model.ModelLoader;

/** Loads http URLs (HttpGlideUrlLoader); modelCache is the cache of URLs it was given. */
public class UrlLoader implements ModelLoader {
    public final Object modelCache;

    public UrlLoader(Object modelCache) {
        this.modelCache = modelCache;
    }
}
