/* Stand-in for androidx.concurrent-futures (its internals): only what this project calls. */
package executors;
import resolvable.ResolvableFutureBase;

/** The future a completer completes (ResolvableFuture). */
public class ResultFuture extends ResolvableFutureBase {
}
