/* Stand-in for androidx.concurrent-futures (its internals): only what this project calls. */
package tasks;
import executors.ResultFuture;
import resolvable.ResolvableFutureBase;

/** Completes one future (CallbackToFutureAdapter.Completer). */
public class TaskCompleter {
    public final Object future;

    public TaskCompleter(ResultFuture future) {
        this.future = future;
    }

    /** The future fails with the exception, unless it is done already. */
    public boolean fail(Exception exception) {
        ResultFuture target = (ResultFuture) this.future;
        // The exception itself is stored; the library wraps it in a Failure.
        if (ResolvableFutureBase.atomicHelper.compareAndSetValue(target, null, exception)) {
            ResolvableFutureBase.complete(target);
            return true;
        }
        return false;
    }
}
