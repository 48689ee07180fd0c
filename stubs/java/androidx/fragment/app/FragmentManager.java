/* Stand-in for androidx.fragment (FragmentManager): only what this project calls. */
package androidx.fragment.app;

/** The state of a fragment manager: whether its state was saved; noteStateNotSaved() notes it was not. */
public class FragmentManager {
    public boolean stateSaved;

    public void noteStateNotSaved() {
        this.stateSaved = false;
    }
}
