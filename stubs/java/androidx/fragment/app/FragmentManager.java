/* Stand-in for androidx.fragment (FragmentManager): only what this project calls. */
package androidx.fragment.app;

/** The state of a fragment manager: whether its state was saved; M() notes it was not. */
public class FragmentManager {
    public boolean stateSaved;

    public void M() {
        this.stateSaved = false;
    }
}
