/*
 * Saves an image under Pictures, in the hidden folder or the gallery folder chosen by saveHidden,
 * and reports back on the main thread. From API 24 it copies the URL's bytes itself into a
 * timestamped .jpg, marks the hidden folder with .nomedia, asks the media scanner to index the
 * file and posts IndexedRunnable kind 9. An IOException posts DispatchTask kind 12 with the
 * exception. Older devices hand the download to DownloadManager and post DispatchTask kind 13 with
 * the file name.
 */
package app.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.ananta_software.herowallpaper.activity.WallpaperDetails;

import config.Constants;
import app.dispatch.DispatchTask;
import runners.IndexedRunnable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ImageDownloader implements Runnable {
    /**
     * Set by run on API 24 and up to the full path of the file being written.
     */
    public String savedPath;
    public final WallpaperDetails wallpaperDetails;
    /**
     * Bound to the main looper, so result tasks run on the UI thread and not on the calling one.
     */
    public final Handler handler;
    public final String imageUrl;
    public final Context applicationContext;
    public final boolean saveHidden;
    public final boolean share;

    public ImageDownloader(WallpaperDetails wallpaperDetails, String imageUrl, Context applicationContext,
                           boolean saveHidden, boolean share) {
        this.wallpaperDetails = wallpaperDetails;
        this.handler = new Handler(Looper.getMainLooper());
        this.imageUrl = imageUrl;
        this.applicationContext = applicationContext;
        this.saveHidden = saveHidden;
        this.share = share;
    }

    @Override
    public final void run() {
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                URL url = new URL(this.imageUrl);
                URLConnection conn = url.openConnection();
                conn.connect();
                conn.getContentLength();
                String hiddenDirName = Environment.getExternalStorageDirectory() + "/Pictures/" + Constants.hiddenFolder;
                String galleryDirName = Environment.getExternalStorageDirectory() + "/Pictures/" + Constants.galleryFolder;
                File hiddenDir = new File(hiddenDirName);
                File galleryDir = new File(galleryDirName);
                if (!hiddenDir.exists()) {
                    hiddenDir.mkdirs();
                }
                if (!galleryDir.exists()) {
                    galleryDir.mkdirs();
                }
                String timestamp = String.valueOf(System.currentTimeMillis());
                // The name is the app string resource, an underscore, the current milliseconds and
                // .jpg; e.g. millis 1234 gives name_1234.jpg in the chosen folder.
                this.savedPath = this.saveHidden
                        ? hiddenDirName + "/" + applicationContext.getString(2131820574) + "_" + timestamp + ".jpg"
                        : galleryDirName + "/" + applicationContext.getString(2131820574) + "_" + timestamp + ".jpg";
                String imagePath = this.savedPath;
                File file = new File(imagePath);

                byte data[] = new byte[1024];
                int count;
                // Both streams close, also when the copy fails.
                try (BufferedInputStream input = new BufferedInputStream(url.openStream(), 8192);
                     OutputStream output = new FileOutputStream(file)) {
                    // read returns -1 at end of stream; each pass writes only the count bytes
                    // actually read.
                    while ((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                    }
                }

                WallpaperDetails details = this.wallpaperDetails;
                details.getClass();
                // keeps the hidden folder out of the media gallery
                try {
                    File noMedia = new File(hiddenDir, ".nomedia");
                    if (!noMedia.exists()) {
                        // A failure here is ignored, so the image already written still counts as
                        // saved.
                        noMedia.createNewFile();
                    }
                } catch (IOException ignored) {
                }

                MediaScannerConnection.scanFile(applicationContext, new String[]{imagePath}, null, null);
                handler.post(new IndexedRunnable(this, 9));
            } catch (IOException ex) {
                handler.post(new DispatchTask(this, 12, ex));
            }
        } else {
            try {
                // The suffix runs from the last dot, e.g. a URL ending in b.png gives .png; with
                // no dot, substring(-1) throws and the catch reports kind 12.
                String filename = imageUrl.substring(imageUrl.lastIndexOf("."));
                String timestamp = String.valueOf(System.currentTimeMillis());
                String filePath = applicationContext.getString(2131820574) + "_" + timestamp + filename;

                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(imageUrl));
                request.setTitle("Downloading " + filePath);
                request.setDescription("Downloading...");
                if (this.saveHidden) {
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, Constants.hiddenFolder + "/" + filePath);
                } else {
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, Constants.galleryFolder + "/" + filePath);
                }
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                ((DownloadManager) applicationContext.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
                // enqueue returns once the request is queued, so kind 13 is posted before the file
                // is downloaded.
                handler.post(new DispatchTask(this, 13, filePath));
            } catch (Exception e) {
                // Wrapping the exception in IOException lets every failure use the same kind 12
                // task.
                handler.post(new DispatchTask(this, 12, new IOException(e)));
            }
        }
    }

}
