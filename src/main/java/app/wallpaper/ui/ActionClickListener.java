/*
 * Click listener that turns a tap on one of a favourites row's action buttons into a call on the
 * adapter's action handler, passing the wallpaper url and a verb string. FavouritesAdapter creates
 * one for each button on each bind, with action 0, 1 or 2.
 */
package app.wallpaper.ui;

import android.view.View;

import models.Wallpaper;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final FavouritesAdapter adapter;
    public final Wallpaper item;

    public ActionClickListener(FavouritesAdapter adapter, Wallpaper item, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // 0 sends "share" and 1 sends "save". Any other value, including the 2 used for the set
        // button, sends "set".
        switch (this.action) {
            case 0:
                FavouritesAdapter adapter = this.adapter;
                adapter.getClass();
                adapter.actionHandler.handle(this.item.url, "share");
                return;
            case 1:
                FavouritesAdapter adapter2 = this.adapter;
                adapter2.getClass();
                adapter2.actionHandler.handle(this.item.url, "save");
                return;
            default:
                FavouritesAdapter adapter3 = this.adapter;
                adapter3.getClass();
                adapter3.actionHandler.handle(this.item.url, "set");
                return;
        }
    }
}
