/* Stand-in for androidx.work (its internals): only what this project calls. */
package futures;

/** The value a cancelled future holds. */
public class Cancellation {
    public final boolean interrupt;

    public Cancellation(boolean interrupt) {
        this.interrupt = interrupt;
    }
}
