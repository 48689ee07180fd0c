/* Stand-in for androidx.work (its internals): only what this project calls. */
package workimpl;
import futures.SettableResult;

/** Runs one worker (WorkerWrapper); resultFuture holds the worker's result. */
public class WorkerRunner {
    public final SettableResult resultFuture = new SettableResult();
}
