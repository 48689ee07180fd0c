/* Stand-in for Glide (its internals): only what this project calls. */
package model;

/** A cache of models, holding up to maxSize of them. */
public class ModelCache {
    public final long maxSize;

    public ModelCache(long maxSize) {
        this.maxSize = maxSize;
    }
}
