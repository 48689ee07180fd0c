/*
 * Starts an image download for the details screen. Every kind builds an ImageDownloader from the
 * screen's application context and its current saveHidden and share flags, and hands it to the
 * screen's executor.
 */
package app.ui;

import android.content.Context;

import com.ananta_software.herowallpaper.activity.WallpaperDetails;

public final class WallpaperTask implements Runnable {
    /**
     * Stored, but the three branches act the same, so any value gives the same result.
     */
    public final int kind;
    public final WallpaperDetails details;
    public final String imageUrl;

    public WallpaperTask(WallpaperDetails details, String imageUrl, int kind) {
        this.kind = kind;
        this.details = details;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                WallpaperDetails wallpaperDetails = this.details;
                // The downloader gets the application context for string lookups and system
                // services.
                Context context = wallpaperDetails.getApplicationContext();
                // The flags are read when the task runs, not when it is built, so a change made in
                // between is used.
                boolean saveHidden = wallpaperDetails.saveHidden;
                boolean share = wallpaperDetails.share;
                String url = this.imageUrl;
                ImageDownloader downloader = new ImageDownloader(wallpaperDetails, url, context, saveHidden, share);
                // Results come back through the downloader's main-thread handler, not through this
                // task.
                wallpaperDetails.executor.execute(downloader);
                return;
            }
            case 1: {
                WallpaperDetails wallpaperDetails = this.details;
                Context context = wallpaperDetails.getApplicationContext();
                boolean saveHidden = wallpaperDetails.saveHidden;
                boolean share = wallpaperDetails.share;
                String url = this.imageUrl;
                ImageDownloader downloader = new ImageDownloader(wallpaperDetails, url, context, saveHidden, share);
                wallpaperDetails.executor.execute(downloader);
                return;
            }
            default: {
                WallpaperDetails wallpaperDetails = this.details;
                Context context = wallpaperDetails.getApplicationContext();
                boolean saveHidden = wallpaperDetails.saveHidden;
                boolean share = wallpaperDetails.share;
                String url = this.imageUrl;
                ImageDownloader downloader = new ImageDownloader(wallpaperDetails, url, context, saveHidden, share);
                wallpaperDetails.executor.execute(downloader);
            }
        }
    }
}
