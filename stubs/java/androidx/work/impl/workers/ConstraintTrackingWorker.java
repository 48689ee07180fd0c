/* Stand-in for androidx.work (its internals): only what this project calls. */
package androidx.work.impl.workers;
import androidx.work.ListenableWorker;
import futures.SettableResult;

/** Runs a delegate worker while its constraints hold: lock guards areConstraintsUnmet (whether they stopped holding) and future (the result). */
public class ConstraintTrackingWorker extends ListenableWorker {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final SettableResult future = new SettableResult();
}
