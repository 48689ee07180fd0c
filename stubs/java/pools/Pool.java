/* Stand-in for Glide (its internals): only what this project calls. */
package pools;

/** A pool of reusable objects. */
public interface Pool {
}
