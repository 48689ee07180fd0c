/* Stand-in for androidx.appcompat (ActionBarDrawerToggle.Delegate): only what this project calls. */
package drawer;
import android.content.Context;
import android.graphics.drawable.Drawable;

/** What a drawer toggle needs from the action bar. */
public interface DrawerToggleDelegate {
    void setActionBarUpIndicator(Drawable drawable, int contentDescription);

    Drawable getThemeUpIndicator();

    void setActionBarDescription(int contentDescription);

    boolean isNavigationVisible();

    Context getActionBarThemedContext();
}
