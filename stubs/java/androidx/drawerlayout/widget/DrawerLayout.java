/* Stand-in for androidx.drawerlayout: only what this project calls. */
package androidx.drawerlayout.widget;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layout whose drawer children slide in and out. Each drawer's open state and lock mode live in
 * its LayoutParams.
 */
public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    /** Whether the view is a drawer that is open. */
    public static boolean isDrawerOpen(View drawer) {
        return drawer.getLayoutParams() instanceof LayoutParams && ((LayoutParams) drawer.getLayoutParams()).open;
    }

    /** 0 unlocked, 1 locked closed, 2 locked open. */
    public int getDrawerLockMode(View drawer) {
        return ((LayoutParams) drawer.getLayoutParams()).lockMode;
    }

    public void closeDrawer(View drawer, boolean animate) {
        ((LayoutParams) drawer.getLayoutParams()).open = false;
        drawer.setVisibility(View.INVISIBLE);
    }

    /** A child's layout: a drawer's open state and lock mode. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public boolean open;
        public int lockMode;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
