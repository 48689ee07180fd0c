/*
 * Checks favourites through Launcher: opening a wallpaper from a list lands the details pager on
 * it, tapping the heart adds a favourite or, after a confirm dialog, removes it, and the
 * Favourites list shows entries newest first. Colours identify both the images and the heart's
 * state. The heart is found by what is actually on screen, because every page of the sideways list
 * carries its own heart. The last test also counts open file handles on the database after adding
 * and removing.
 */
package com.ananta_software.herowallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.ananta_software.herowallpaper.activity.MainActivity;
import com.ananta_software.herowallpaper.activity.WallpaperDetails;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import config.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Wallpaper details and favourites, from the start, against the back end stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavouritesTest {
    /**
     * Centre-pixel colours of the heart image in its two states, alpha masked off.
     */
    static final int FAVOURITE = 0xd32f2f;
    static final int NOT_FAVOURITE = 0xbdbdbd;

    final Launcher launcher = new Launcher();

    static int colour(ImageView view) {
        // Samples the middle of the drawable at its intrinsic size rather than a corner.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(view.getDrawable().getIntrinsicWidth() / 2, view.getDrawable().getIntrinsicHeight() / 2) & 0xffffff;
    }

    /** The file handles open on the favourites database. */
    int openHandles() throws IOException {
        // Works only where /proc/self/fd exists, as on Linux: each entry is a link to a file the
        // process has open.
        String path = this.launcher.top().getDatabasePath(Constants.databaseName).getPath();
        try (Stream<Path> handles = Files.list(Path.of("/proc/self/fd"))) {
            return (int) handles.filter(handle -> {
                try {
                    // A prefix match, so companion files whose names start with the database path
                    // count as well.
                    return Files.readSymbolicLink(handle).toString().startsWith(path);
                } catch (IOException e) {
                    // An entry closed while it is being read is simply not counted.
                    return false;
                }
            }).count();
        }
    }

    /** The colour of the heart on the page that is on screen. */
    int heart() {
        // findOnScreen skips pages scrolled out of view, so this is the heart of the page actually
        // shown.
        return colour((ImageView) Launcher.findOnScreen(this.launcher.top().getWindow().getDecorView(), 0x7f0800aa));
    }

    @Test
    public void aTapOpensTheWallpaperInDetails() throws Exception {
        this.launcher.start();
        this.launcher.apply("item:2");
        WallpaperDetails details = (WallpaperDetails) this.launcher.top();
        // Feed row 2 opens page 2: it lies to the right of page 0 and the list is scrolled by
        // exactly its left edge, so it is the page in view.
        View page = details.recyclerView.rows.getChildAt(2);
        assertTrue(page.getLeft() > 0);
        assertEquals(page.getLeft(), details.recyclerView.getScrollX());
        assertEquals(0x30a040, CategoriesTest.colours(details.recyclerView, 0x7f0800a9)[2]);
        assertEquals(NOT_FAVOURITE, heart());
    }

    @Test
    public void favouritesFromFeedAndCategoryAreListedNewestFirst() throws Exception {
        MainActivity main = (MainActivity) this.launcher.start();
        // Feed row 0 is the blue city image.
        this.launcher.apply("item:0");
        this.launcher.apply("id:0x7f0800aa");
        assertEquals("Added to Favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(FAVOURITE, heart());
        this.launcher.apply("back");
        this.launcher.apply("Categories");
        // Categories row 1 is nature, and its row 1 is the green image.
        this.launcher.apply("item:1");
        this.launcher.apply("item:1");
        this.launcher.apply("id:0x7f0800aa");
        // Two backs: out of details, then out of the category, back to MainActivity.
        this.launcher.apply("back");
        this.launcher.apply("back");
        this.launcher.apply("Favourites");
        // Green was added last, so it leads, then blue.
        assertArrayEquals(new int[] {0x30a040, 0x3050c0}, CategoriesTest.colours(main.favouriteFragment.recyclerView, 0x7f080109));
        this.launcher.apply("item:1");
        assertEquals(FAVOURITE, heart());
        // Page 0 of this pager is the green one, also a favourite, so both pages show the filled
        // heart.
        assertEquals(FAVOURITE, colour(((WallpaperDetails) this.launcher.top()).recyclerView.rows.getChildAt(0).findViewById(0x7f0800aa)));
    }

    @Test
    public void removingAFavouriteAsksFirstAndTakesItOffTheList() throws Exception {
        MainActivity main = (MainActivity) this.launcher.start();
        this.launcher.apply("item:1");
        this.launcher.apply("id:0x7f0800aa");
        this.launcher.apply("back");
        this.launcher.apply("Favourites");
        // The only favourite is the red image from feed row 1.
        this.launcher.apply("item:0");
        this.launcher.apply("id:0x7f0800aa");
        // Cancel in the confirm dialog leaves the favourite in place.
        this.launcher.apply("dialog:Cancel");
        assertEquals(FAVOURITE, heart());
        this.launcher.apply("id:0x7f0800aa");
        this.launcher.apply("dialog:Remove");
        assertEquals("Removed from Favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(NOT_FAVOURITE, heart());
        this.launcher.apply("back");
        // On return to MainActivity the Favourites list shows no rows.
        assertEquals(0, main.favouriteFragment.recyclerView.rows.getChildCount());
        // Each look-up, insert and removal closes the database it opened.
        assertEquals(0, openHandles());
    }
}
