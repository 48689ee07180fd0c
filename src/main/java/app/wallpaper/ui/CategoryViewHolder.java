/*
 * Row holder for a category tile. WallpaperAdapter fills thumbnail and title after inflating, so
 * both stay null until then.
 */
package app.wallpaper.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView title;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
