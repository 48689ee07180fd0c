/* Stand-in for Glide (its internals): only what this project calls. */
package engine;

/** Gives the disk cache a decode job writes to. */
public interface DiskCacheProvider {
}
