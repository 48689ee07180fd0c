/*
 * Holder with one image view, used by WallpaperAdapter when its viewType is neither 0 nor 1.
 */
package app.wallpaper.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class SingleImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public SingleImageViewHolder(View itemView) {
        super(itemView);
    }
}
