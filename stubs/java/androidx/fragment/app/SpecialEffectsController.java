/* Stand-in for androidx.fragment (SpecialEffectsController.Operation): only what this project calls. */
package androidx.fragment.app;

/** Runs the special effects of fragment transitions. */
public class SpecialEffectsController {
    /** A fragment transition operation. */
    public static class Operation {
        public boolean cancelled;

        public void cancel() {
            this.cancelled = true;
        }
    }
}
