/* Stand-in for Guava ListenableFuture (as androidx uses it): only what this project calls. */
package concurrent;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that runs listeners when it is done. */
public interface ObservableFuture extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
