/* Stand-in for androidx LinearLayoutManager: only what this project calls. */
package androidx.recyclerview.widget;

import android.content.Context;

/** Lays a RecyclerView's rows out vertically or horizontally. */
public class LinearLayoutManager {
    public static final int HORIZONTAL = 0;

    public final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
