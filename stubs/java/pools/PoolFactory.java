/* Stand-in for Glide (its internals): only what this project calls. */
package pools;

/** Makes a new object when a pool is empty. */
public interface PoolFactory {
    Object create();
}
