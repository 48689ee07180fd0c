/* Stand-in for androidx.fragment (SpecialEffectsController.Operation): only what this project calls. */
package androidx.fragment.app;

/** A fragment transition operation; a() cancels it. */
public class V_2 {
    public boolean cancelled;

    public void a() {
        this.cancelled = true;
    }
}
