/* Stand-in for Glide (its internals): only what this project calls. */
package engine;
import pools.Pool;

/** Decodes one image load's data into a resource. */
public class DecodeJob {
    public final DiskCacheProvider diskCacheProvider;
    public final Pool pool;

    public DecodeJob(DiskCacheProvider diskCacheProvider, Pool pool) {
        this.diskCacheProvider = diskCacheProvider;
        this.pool = pool;
    }
}
