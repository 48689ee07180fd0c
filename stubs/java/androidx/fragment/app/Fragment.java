/* Stand-in for androidx Fragment: only what this project calls. */
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A screen piece: onCreateView() makes its view, onResume() is its resume call, mCalled records that
 * onResume() ran.
 */
public class Fragment {
    public boolean mCalled;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onResume() {
        this.mCalled = true;
    }
}
