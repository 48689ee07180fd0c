/* Stand-in for androidx.work (its internals): only what this project calls. */
package futures;
import concurrent.ObservableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed by a call (SettableFuture). value is null while pending, then the result, a
 * Cancellation or a Failure.
 */
public class SettableResult implements ObservableFuture {
    private static final Object NULL = new Object();
    public volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();

    public boolean complete(Object result) {
        return finish(result == null ? NULL : result);
    }

    public boolean fail(Throwable cause) {
        return finish(new Failure(cause));
    }

    /** Takes on the other future's outcome when it is done. */
    public void completeFrom(ObservableFuture future) {
        // Only copies the other future's outcome once it finishes; unlike androidx.work's
        // setFuture, this future stays open to other completions meanwhile, and cancelling it does
        // not cancel the other future.
        future.addListener(() -> {
            try {
                complete(future.get());
            } catch (CancellationException e) {
                cancel(false);
            } catch (ExecutionException e) {
                fail(e.getCause());
            } catch (InterruptedException e) {
                fail(e);
            }
        }, Runnable::run);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return finish(new Cancellation(mayInterruptIfRunning));
    }

    private boolean finish(Object outcome) {
        List<Runnable> toRun;
        synchronized (this) {
            if (this.value != null) {
                return false;
            }
            this.value = outcome;
            notifyAll();
            toRun = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        // An exception from a listener or its executor escapes here and skips the remaining
        // listeners, whereas AbstractFuture catches and logs it for each listener.
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (this.value == null) {
                this.listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean isCancelled() {
        return this.value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return this.value != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (this.value == null) {
            wait();
        }
        return outcome();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (this.value == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    private Object outcome() throws ExecutionException {
        if (this.value instanceof Cancellation) {
            throw new CancellationException("Task was cancelled.");
        }
        if (this.value instanceof Failure) {
            throw new ExecutionException(((Failure) this.value).cause);
        }
        return this.value == NULL ? null : this.value;
    }

    /** The value of a future that failed. */
    public static final class Failure {
        public final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
