/* Stand-in for androidx.core (CancellationSignal.OnCancelListener): only what this project calls. */
package os;

/** Told when an operation is cancelled. */
public interface CancelListener {
    void onCancel();
}
