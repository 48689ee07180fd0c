/* Stand-in for androidx.work (its internals): only what this project calls. */
package foreground;
import androidx.work.ListenableWorker;
import futures.SettableResult;

/** Moves a worker to the foreground (WorkForegroundRunnable): future is the run's own future. */
public class ForegroundInfoTask {
    public final SettableResult future = new SettableResult();
    public final ListenableWorker worker;

    public ForegroundInfoTask(ListenableWorker worker) {
        this.worker = worker;
    }
}
