/* Stand-in for androidx Fragment: only what this project calls. */
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A screen piece: v() makes its view (onCreateView), A() is its resume call, F records that A() ran.
 */
public class Fragment {
    public boolean F;

    public View v(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void A() {
        this.F = true;
    }
}
