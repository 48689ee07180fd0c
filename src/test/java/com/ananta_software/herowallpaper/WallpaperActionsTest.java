/*
 * Opens a wallpaper in details through Launcher and taps its save, set and share controls. It
 * checks the toast text, the JPEG files written under the external Pictures folder, the intent
 * sent for sharing and the bitmaps the Robolectric wallpaper manager holds for the home and lock
 * screens. One test swaps in a wallpaper-manager shadow whose setBitmap always throws, and another
 * points the shared wallpaper list at an image the server lacks. The last calls the rewarded-video
 * listener directly and checks the flags it keeps on App.
 */
package com.ananta_software.herowallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;

import com.ananta_software.herowallpaper.activity.App;
import com.ananta_software.herowallpaper.activity.WallpaperDetails;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import config.Constants;
import models.Wallpaper;
import store.SharedData;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

/** Save, share, crop and set as wallpaper from the details screen, and the rewarded-video state. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperActionsTest {
    /**
     * Steps that tap a control by id, in the form Launcher.apply reads.
     */
    static final String SAVE = "id:0x7f0800ab";
    static final String SET = "id:0x7f0800ac";
    static final String SHARE = "id:0x7f0800ad";

    final Launcher launcher = new Launcher();

    static File[] images(String folder) {
        // Only names ending in .jpg count.
        File[] files = new File(Environment.getExternalStorageDirectory(), "Pictures/" + folder).listFiles((dir, name) -> name.endsWith(".jpg"));
        // listFiles gives null when the folder doesn't exist yet, which counts as no files.
        return files == null ? new File[0] : files;
    }

    static int colour(Bitmap bitmap) {
        // Centre pixel without alpha; -1, which no masked colour can equal, marks a file that did
        // not decode.
        return bitmap == null ? -1 : bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xffffff;
    }

    @Test
    public void saveWritesTheImageToTheGalleryFolder() throws Exception {
        this.launcher.start();
        // Feed row 2 is the green image.
        this.launcher.apply("item:2");
        this.launcher.apply(SAVE);
        assertEquals("Saved to the gallery", ShadowToast.getTextOfLatestToast());
        File[] saved = images(Constants.galleryFolder);
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith("wallpaper_"));
        assertEquals(0x30a040, colour(BitmapFactory.decodeFile(saved[0].getPath())));
        // Saving puts nothing in the hidden folder that set writes to.
        assertEquals(0, images(Constants.hiddenFolder).length);
    }

    @Test
    public void shareStartsAChooserWithTheSavedFile() throws Exception {
        this.launcher.start();
        this.launcher.apply("item:0");
        this.launcher.apply(SHARE);
        // The share step starts a chooser wrapping a send intent.
        Intent chooser = shadowOf(this.launcher.top()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream is a file URI to the image just saved in the gallery folder, so sharing saves
        // first.
        assertEquals(Uri.fromFile(images(Constants.galleryFolder)[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The wallpaper's colour, or -1 if none; JPEG moves a solid colour by a step or two, so it's rounded. */
    static int wallpaper(int which) {
        Bitmap bitmap = shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(which);
        // Adds half a step to each channel, then keeps its high four bits: a decoded 0x2f51bf
        // becomes 0x3759c7 and then 0x3050c0; -1 passes through for a missing bitmap.
        return bitmap == null ? -1 : (colour(bitmap) + 0x080808) & 0xf0f0f0;
    }

    @Test
    public void setCropsThenSetsTheChosenScreens() throws Exception {
        this.launcher.start();
        this.launcher.apply("item:0");
        this.launcher.apply(SET);
        // The first set writes one copy to the hidden folder and opens another screen; back
        // returns to details with no dialog showing.
        assertEquals(1, images(Constants.hiddenFolder).length);
        this.launcher.apply("back");
        assertTrue(this.launcher.top() instanceof WallpaperDetails);
        assertNull(ShadowDialog.getLatestDialog());
        this.launcher.apply(SET);
        // Tapping Crop then asks which screens to set.
        this.launcher.apply("Crop");
        this.launcher.apply("dialog:Home screen");
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
        assertEquals(0x3050c0, wallpaper(WallpaperManager.FLAG_SYSTEM));
        // Home screen only, so the lock wallpaper stays unset.
        assertEquals(-1, wallpaper(WallpaperManager.FLAG_LOCK));
        this.launcher.apply("back");
        this.launcher.apply("item:1");
        this.launcher.apply(SET);
        this.launcher.apply("Crop");
        this.launcher.apply("dialog:Lock screen");
        // Setting the lock screen keeps the home wallpaper set before.
        assertEquals(0x3050c0, wallpaper(WallpaperManager.FLAG_SYSTEM));
        assertEquals(0xc03030, wallpaper(WallpaperManager.FLAG_LOCK));
        this.launcher.apply("back");
        this.launcher.apply("item:2");
        this.launcher.apply(SET);
        this.launcher.apply("Crop");
        this.launcher.apply("dialog:Both");
        assertEquals(0x30a040, wallpaper(WallpaperManager.FLAG_SYSTEM));
        assertEquals(0x30a040, wallpaper(WallpaperManager.FLAG_LOCK));
    }

    /** A wallpaper service that can't store the image. */
    @Implements(WallpaperManager.class)
    public static class FullWallpaperManager extends ShadowWallpaperManager {
        /**
         * Replaces the manager's setBitmap, whichever screens were chosen.
         */
        @Implementation
        @Override
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean backup, int which) {
            // raise lets the checked IOException leave a method that declares none.
            throw WallpaperActionsTest.<RuntimeException>raise(new IOException("No space left on device"));
        }
    }

    @SuppressWarnings("unchecked")
    static <E extends Throwable> E raise(Throwable e) throws E {
        throw (E) e;
    }

    @Test
    @Config(shadows = FullWallpaperManager.class)
    public void aWallpaperThatCantBeStoredShowsTheFailure() throws Exception {
        this.launcher.start();
        this.launcher.apply("item:0");
        this.launcher.apply(SET);
        this.launcher.apply("Crop");
        this.launcher.apply("dialog:Home screen");
        // The failure shows a toast and the details screen stays open.
        assertEquals("Could not set the wallpaper", ShadowToast.getTextOfLatestToast());
        assertTrue(this.launcher.top() instanceof WallpaperDetails);
    }

    @Test
    public void aMissingImageShowsDownloadFailed() throws Exception {
        this.launcher.start();
        this.launcher.apply("item:0");
        ((Wallpaper) SharedData.wallpaperList.get(0)).url = Launcher.backend.baseUrl() + "/images/missing.png";
        // With entry 0 of the shared list now naming a path the server has no file for, saving
        // must fail and write nothing.
        this.launcher.apply(SAVE);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download failed: "));
        assertEquals(0, images(Constants.galleryFolder).length);
    }

    @Test
    public void rewardedVideoCallbacksKeepTheAppsFlags() {
        App app = (App) RuntimeEnvironment.getApplication();
        LevelPlayRewardedVideoListener listener = IronSource.rewardedVideoListener;
        // Available, rewarded and closed each set their own flag.
        listener.onAdAvailable(null);
        listener.onAdRewarded(null, null);
        listener.onAdClosed(null);
        assertTrue(app.adAvailable && app.adRewarded && app.adClosed);
        // A new available ad clears rewarded and closed from the previous one.
        listener.onAdAvailable(null);
        assertTrue(app.adAvailable);
        assertFalse(app.adRewarded || app.adClosed);
        listener.onAdRewarded(null, null);
        // Becoming unavailable clears all three flags, the reward included.
        listener.onAdUnavailable();
        assertFalse(app.adAvailable || app.adRewarded || app.adClosed);
    }
}
