/* Stand-in for Glide's DiskCacheStrategy: only what this project calls. */
package cache;

/** Where loaded images are cached. */
public enum CacheStrategy {
    PRESET
}
