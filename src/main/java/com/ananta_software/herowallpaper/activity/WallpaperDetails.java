package com.ananta_software.herowallpaper.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CropResultCallback;
import app.ui.DialogClickHandler;
import app.ui.FavouriteSyncThread;
import app.ui.WallpaperTask;
import app.wallpaper.ui.FavouritesAdapter;
import com.ananta_software.herowallpaper.R;
import helpers.WallpaperActionHandler;
import store.SharedData;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Pages sideways through SharedData.wallpaperList, starting at the extra "pos". Each page's
 * buttons come back to handle(url, action): "fav" adds a favourite; "save", "share" and "set"
 * download the image on executor (set to the hidden folder), then share it or crop and set it.
 */
public class WallpaperDetails extends Activity implements WallpaperActionHandler {
    /**
     * A single thread, so tasks given to it run one at a time, in order.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
    public FavouritesAdapter adapter;
    public RecyclerView recyclerView;
    public boolean saveHidden;
    public boolean share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.recyclerView = new RecyclerView(this, null);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        setContentView(this.recyclerView);
        this.adapter = new FavouritesAdapter();
        this.adapter.activity = this;
        // Pages share SharedData.wallpaperList itself, and "pos" indexes that same list.
        this.adapter.items = SharedData.wallpaperList;
        this.adapter.actionHandler = this;
        this.recyclerView.setAdapter(this.adapter);
        // With no "pos" extra, paging starts at the first wallpaper.
        this.recyclerView.scrollToPosition(getIntent().getIntExtra("pos", 0));
    }

    @Override
    public void handle(String url, String action) {
        // action must not be null, since equals is called on it.
        if (action.equals("fav")) {
            new FavouriteSyncThread(this, url).start();
        } else {
            // For "save" both flags are false. Each later action overwrites them.
            this.saveHidden = action.equals("set");
            this.share = action.equals("share");
            new WallpaperTask(this, url, 0).run();
        }
    }

    /** Loads the saved file as a bitmap into CropResultCallback, which opens the crop screen. */
    public static void applyWallpaper(WallpaperDetails activity, String path) {
        // Glide loads the file asynchronously and hands the bitmap to CropResultCallback.
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
        new com.bumptech.glide.RequestBuilder(requestManager.glide, requestManager, Bitmap.class, requestManager.context)
                .load(Uri.fromFile(new File(path)).toString()).into(new CropResultCallback(activity));
    }

    /** Offers the saved file to the apps that take an image. */
    public static void shareWallpaper(WallpaperDetails activity, String path) {
        // The file goes out as a file:// URI, which the default policy of targetSdk 24+ forbids.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_wallpaper)));
    }

    /** The crop screen's answer: the cropped file goes to the home, lock or both screens, as chosen. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK is handled, so a cancelled crop does nothing.
        if (requestCode == 0x45 && resultCode == RESULT_OK) {
            Uri output = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            // decodeFile returns null when the file cannot be decoded, and that null reaches
            // DialogClickHandler.
            Bitmap bitmap = BitmapFactory.decodeFile(output.getPath());
            new AlertDialog.Builder(this).setTitle(R.string.set_wallpaper)
                    .setItems(R.array.wallpaper_screens, new DialogClickHandler(this, 0, bitmap)).show();
        }
    }
}
