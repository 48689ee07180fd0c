package compat;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Sets a bitmap as the home screen's or the lock screen's wallpaper alone (API 24 and up).
 */
public final class WallpaperCompat {
    public static void setHomeWallpaper(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
        // FLAG_SYSTEM sets the home screen only; a null crop uses the whole bitmap, and true
        // allows backup.
        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
    }

    public static void setLockWallpaper(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
        // FLAG_LOCK alone leaves the home screen's wallpaper as it is.
        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
    }
}
