/* Stand-in for Glide (its internals): only what this project calls. */
package factories;
import engine.DiskCacheProvider;
import pools.Pool;

/** What decode jobs are made from: the disk cache provider and the jobs' pool. */
public class DecodeJobHolder {
    public final DiskCacheProvider cacheProvider;
    public final Pool pool;

    public DecodeJobHolder(DiskCacheProvider cacheProvider, Pool pool) {
        this.cacheProvider = cacheProvider;
        this.pool = pool;
    }
}
