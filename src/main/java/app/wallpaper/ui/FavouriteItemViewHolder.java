/*
 * Row holder for the favourites list. FavouritesAdapter.onCreateViewHolder looks up the preview
 * and the four action buttons once, so binds reuse them.
 */
package app.wallpaper.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class FavouriteItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView favouriteButton;

    public ImageView preview;

    public ImageView saveButton;

    public ImageView setButton;

    public ImageView shareButton;

    public FavouriteItemViewHolder(View itemView) {
        super(itemView);
    }
}
