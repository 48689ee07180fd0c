/* Stand-in for androidx.fragment (FragmentHostCallback): only what this project calls. */
package androidx.fragment.app;

/** A fragment host with its fragment manager. */
public class FragmentHostCallback {
    public final FragmentManager fragmentManager = new FragmentManager();
}
