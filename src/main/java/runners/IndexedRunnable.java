package runners;

import android.widget.Toast;

import app.ui.ImageDownloader;
import com.ananta_software.herowallpaper.activity.WallpaperDetails;

/**
 * Posted on the main thread when an ImageDownloader has saved its file (index 9, the only one
 * posted): a file saved for the wallpaper goes on to be set, one for sharing is shared, and any other
 * shows the saved toast.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    /**
     * Only 9 is posted, and run never reads index.
     */
    public final int index;

    public IndexedRunnable(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        // target must be an ImageDownloader, or the cast throws ClassCastException.
        ImageDownloader downloader = (ImageDownloader) this.target;
        // saveHidden is tested before share, so a download with both flags set is applied, not
        // shared.
        if (downloader.saveHidden) {
            WallpaperDetails.applyWallpaper(downloader.wallpaperDetails, downloader.savedPath);
        } else if (downloader.share) {
            WallpaperDetails.shareWallpaper(downloader.wallpaperDetails, downloader.savedPath);
        } else {
            Toast.makeText(downloader.applicationContext, 2131820615, Toast.LENGTH_SHORT).show();
        }
    }
}
