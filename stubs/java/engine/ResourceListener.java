/* Stand-in for Glide (its internals): only what this project calls. */
package engine;

/** Told when a resource is released. */
public interface ResourceListener {
}
