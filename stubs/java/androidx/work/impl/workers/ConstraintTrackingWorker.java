/* Stand-in for androidx.work (its internals): only what this project calls. */
package androidx.work.impl.workers;
import androidx.work.ListenableWorker;
import futures.SettableResult;

/** Runs a delegate worker while its constraints hold: b is the lock, c whether they stopped holding, d the result. */
public class ConstraintTrackingWorker extends ListenableWorker {
    public final Object b = new Object();
    public volatile boolean c;
    public final SettableResult d = new SettableResult();
}
