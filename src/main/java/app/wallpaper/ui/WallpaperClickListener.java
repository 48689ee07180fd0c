/*
 * Row click handler for WallpaperAdapter. It copies the adapter's whole list into
 * SharedData.wallpaperList and starts WallpaperDetails with the tapped row's index as the "pos"
 * extra. The two kind values take identical paths.
 */
package app.wallpaper.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ananta_software.herowallpaper.activity.WallpaperDetails;

import store.SharedData;

public final class WallpaperClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * The adapter position captured at bind time, so it indexes the same list that is copied into
     * the shared list.
     */
    public final int position;

    public WallpaperClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WallpaperAdapter wallpaperAdapter = (WallpaperAdapter) this.adapter;
                wallpaperAdapter.getClass();
                // Clearing first makes the shared list hold exactly this adapter's items, so "pos"
                // indexes the same order. Without it, items from earlier taps would stay at the
                // front.
                SharedData.wallpaperList.clear();
                SharedData.wallpaperList.addAll(wallpaperAdapter.items);
                Intent intent = new Intent(wallpaperAdapter.context, WallpaperDetails.class);
                intent.putExtra("pos", this.position);
                wallpaperAdapter.context.startActivity(intent);
                return;
            default:
                WallpaperAdapter wallpaperAdapter2 = (WallpaperAdapter) this.adapter;
                wallpaperAdapter2.getClass();
                SharedData.wallpaperList.clear();
                SharedData.wallpaperList.addAll(wallpaperAdapter2.items);
                Intent intent2 = new Intent(wallpaperAdapter2.context, WallpaperDetails.class);
                intent2.putExtra("pos", this.position);
                wallpaperAdapter2.context.startActivity(intent2);
                return;
        }
    }
}
