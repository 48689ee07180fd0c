/* Stand-in for androidx.concurrent-futures (its internals): only what this project calls. */
package resolvable;
import executors.ResultFuture;

/** A future set from outside (AbstractResolvableFuture): value is null while pending. */
public class ResolvableFutureBase {
    public static final Object NULL_VALUE = new Object();
    public static final AtomicHelper atomicHelper = new AtomicHelper();
    public volatile Object value;

    /** Wakes the threads waiting for the future. */
    public static void complete(ResultFuture future) {
        // This only wakes waiters; the library also runs the future's listeners.
        synchronized (future) {
            future.notifyAll();
        }
    }

    /** Swaps a future's value atomically. */
    public static class AtomicHelper {
        public boolean compareAndSetValue(ResultFuture future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }
}
