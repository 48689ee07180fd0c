/* Stand-in for Glide (its internals): only what this project calls. */
package executor;

/** One of the engine's thread pools. */
public class TaskExecutor {
}
