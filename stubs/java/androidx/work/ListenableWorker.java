/* Stand-in for androidx.work (its internals): only what this project calls. */
package androidx.work;
import concurrent.ObservableFuture;
import futures.SettableResult;

/** A unit of background work. */
public class ListenableWorker {
    /** A worker that runs in the foreground gives its notification; this one has none. */
    public ObservableFuture getForegroundInfoAsync() {
        SettableResult result = new SettableResult();
        result.fail(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for `getForegroundInfoAsync()`"));
        return result;
    }
}
