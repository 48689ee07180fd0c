/* Stand-in for androidx.fragment (FragmentHostCallback): only what this project calls. */
package androidx.fragment.app;

/** A fragment host: d is its fragment manager. */
public class s_2 {
    public final FragmentManager d = new FragmentManager();
}
