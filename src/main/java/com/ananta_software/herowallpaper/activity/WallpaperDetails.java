package com.ananta_software.herowallpaper.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.FavouriteSyncThread;
import app.wallpaper.ui.FavouritesAdapter;
import helpers.WallpaperActionHandler;
import store.SharedData;

/**
 * Pages sideways through SharedData.wallpaperList, starting at the extra "pos". Each page's
 * buttons come back to handle(url, action).
 */
public class WallpaperDetails extends Activity implements WallpaperActionHandler {
    public FavouritesAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.recyclerView = new RecyclerView(this, null);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        setContentView(this.recyclerView);
        this.adapter = new FavouritesAdapter();
        this.adapter.activity = this;
        this.adapter.items = SharedData.wallpaperList;
        this.adapter.repository = this;
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.scrollToPosition(getIntent().getIntExtra("pos", 0));
    }

    @Override
    public void handle(String url, String action) {
        if (action.equals("fav")) {
            new FavouriteSyncThread(this, url).start();
        }
    }
}
