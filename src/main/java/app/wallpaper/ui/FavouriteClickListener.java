/*
 * Favourite-button click handler for a favourites row. It checks the database through
 * FavouritesAdapter.isFavourite, then either asks for confirmation before removing the wallpaper
 * or marks it as favourite through the adapter's action handler.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import models.Wallpaper;

public final class FavouriteClickListener implements View.OnClickListener {
    public final FavouritesAdapter adapter;

    public final Wallpaper item;

    public final FavouriteItemViewHolder holder;

    public FavouriteClickListener(FavouritesAdapter adapter, Wallpaper item, FavouriteItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        FavouritesAdapter adapter = this.adapter;
        adapter.getClass();
        if (FavouritesAdapter.isFavourite(adapter.activity, this.item.url)) {
            ImageView favouriteButton = this.holder.favouriteButton;
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
            AlertDialog dialog = builder.create();
            // The Remove button gets the url and this row's button, so RemoveFavouriteListener can
            // delete the entry and reset the icon.
            builder.setTitle("Remove").setMessage("Do you want to remove this image from favourite ?").setPositiveButton("Remove", new RemoveFavouriteListener(adapter.activity, this.item.url, favouriteButton)).setNegativeButton("Cancel", new DialogCancelListener(dialog)).show();
        } else {
            // This is the drawable id onBindViewHolder shows for stored favourites; it is set
            // before the "fav" request is handed off.
            this.holder.favouriteButton.setImageResource(2131165356);
            adapter.actionHandler.handle(this.item.url, "fav");
        }
    }
}
