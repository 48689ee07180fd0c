/*
 * Builds the screen in code: a full-size list with a centred progress bar above it, and a
 * WallpaperAdapter over wallpapers. onCreate then queues one PageRequest that carries the category
 * URL and the id extra, and it passes two separate CategoryLoadCallback instances bound to this
 * activity.
 */
package com.ananta_software.herowallpaper.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.CategoryLoadCallback;
import app.ui.PageRequest;
import app.wallpaper.ui.WallpaperAdapter;
import config.Constants;
import core.RequestManager;

/**
 * One category's wallpapers. Started with the extras "id" and "title": it shows the title, posts the
 * id to the back end, and CategoryLoadCallback fills wallpapers. A tap on one opens WallpaperDetails.
 */
public class CategoryDetails extends Activity {
    /**
     * This same list object is handed to the adapter, so the adapter and the load callback work on
     * one list.
     */
    public final ArrayList wallpapers = new ArrayList();
    public WallpaperAdapter adapter;
    public View loadingView;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        FrameLayout root = new FrameLayout(this);
        this.recyclerView = new RecyclerView(this, null);
        this.loadingView = new ProgressBar(this);
        root.addView(this.recyclerView);
        // The bar is added after the list, so the frame draws it on top, centred at its natural
        // size.
        root.addView(this.loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        this.adapter = new WallpaperAdapter(this, this.wallpapers);
        this.recyclerView.setAdapter(this.adapter);
        RequestManager.getRequestQueue(this).add(new PageRequest(Constants.categoryWallpapersUrl, new CategoryLoadCallback(this), new CategoryLoadCallback(this), getIntent().getStringExtra("id"), 0));
    }
}
