/*
 * Drives the app through Launcher from MainActivity to the category list and into one category,
 * then reads results back from the widgets: row counts, progress visibility and the colour of each
 * row's image, which tells which sample image a row shows. The error test feeds malformed JSON
 * straight into the callbacks and opens a details screen for an id the server has no category for.
 * It then checks the toast text and that no rows or wallpapers were added.
 */
package com.ananta_software.herowallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ananta_software.herowallpaper.activity.CategoryDetails;
import com.ananta_software.herowallpaper.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.ui.CategoryLoadCallback;
import wallpaper.list.CategoryListCallback;

/** The Categories screen and a category's details, from the start, against the back end stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategoriesTest {
    /**
     * Each test gets a fresh activity stack, while the back end it starts is static and shared by
     * every test in the process.
     */
    final Launcher launcher = new Launcher();

    /** The colour of each row's image, in order. */
    static int[] colours(RecyclerView list, int imageId) {
        // One entry per row the list currently holds, in row order.
        int[] colours = new int[list.rows.getChildCount()];
        for (int i = 0; i < colours.length; i++) {
            ImageView image = list.rows.getChildAt(i).findViewById(imageId);
            // Reads the top-left pixel and masks off alpha, so a solid sample image gives back its
            // RGB, e.g. 0x3050c0 for the city image.
            colours[i] = ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) & 0xffffff;
        }
        return colours;
    }

    @Test
    public void categoriesShowEachCategoryWithItsCover() throws Exception {
        MainActivity main = (MainActivity) this.launcher.start();
        this.launcher.apply("Categories");
        assertEquals(View.GONE, main.categoryFragment.progressBar.getVisibility());
        // Covers in category order: city (blue), then nature, whose cover is its red image.
        assertArrayEquals(new int[] {0x3050c0, 0xc03030}, colours(main.categoryFragment.recyclerView, 0x7f080107));
    }

    @Test
    public void aCategoryShowsItsOwnWallpapersOnly() throws Exception {
        this.launcher.start();
        this.launcher.apply("Categories");
        // Row 1 is nature.
        this.launcher.apply("item:1");
        CategoryDetails details = (CategoryDetails) this.launcher.top();
        assertEquals("nature", details.getTitle().toString());
        assertEquals(View.GONE, details.loadingView.getVisibility());
        // Red and green from nature, and never city's blue.
        assertArrayEquals(new int[] {0xc03030, 0x30a040}, colours(details.recyclerView, 0x7f08010b));
    }

    @Test
    public void unknownCategoryOrBadJsonShowsTheErrors() throws Exception {
        MainActivity main = (MainActivity) this.launcher.start();
        this.launcher.apply("Categories");
        // A category with only an id makes the callback fail: the toast is the network error and
        // the two rows already shown stay.
        new CategoryListCallback(main.categoryFragment).onResponse("{\"categories\": [{\"id\": \"x\"}]}");
        assertEquals(MainActivityTest.NETWORK_ERROR, ShadowToast.getTextOfLatestToast());
        assertEquals(2, main.categoryFragment.recyclerView.rows.getChildCount());
        // Opened directly with request code -1, so it hands no result back when it finishes.
        CategoryDetails details = (CategoryDetails) this.launcher.push(Robolectric.buildActivity(CategoryDetails.class,
                new Intent().putExtra("id", "unknown").putExtra("title", "Unknown")), -1);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error :network.RequestError"));
        assertEquals(0, details.wallpapers.size());
        // A wallpaper with only a url fails JSON parsing, and the list stays empty.
        new CategoryLoadCallback(details).onResponse("{\"wallpapers\": [{\"url\": \"u\"}]}");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error :org.json.JSONException"));
        assertEquals(0, details.wallpapers.size());
    }
}
