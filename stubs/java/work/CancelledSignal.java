/* Stand-in for androidx.work (its internals): only what this project calls. */
package work;

/** The result a worker gives when it is to be retried later (Result.retry()). */
public class CancelledSignal {
}
