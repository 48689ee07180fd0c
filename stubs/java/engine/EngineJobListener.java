/* Stand-in for Glide (its internals): only what this project calls. */
package engine;

/** Told when an engine job completes or is cancelled. */
public interface EngineJobListener {
}
