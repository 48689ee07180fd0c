/*
 * Starts MainActivity through Launcher and checks that the Feed and Stream lists show a row with a
 * decoded bitmap for each of the three sample images. It also checks that building a fragment's
 * view again does not duplicate its items. A failed request and JSON of the wrong shape must both
 * end in the network-error toast.
 */
package com.ananta_software.herowallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ananta_software.herowallpaper.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import wallpaper.list.DataListCallback;

/** The Feed and Stream screens, from the start, against the back end stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Toast text expected both for failed requests and for replies that don't parse.
     */
    static final String NETWORK_ERROR = "Network error, please try again";

    final Launcher launcher = new Launcher();

    static void assertImagesShown(RecyclerView list, int count) {
        // The row count must match before the images are checked.
        assertEquals(count, list.rows.getChildCount());
        for (int i = 0; i < count; i++) {
            ImageView image = list.rows.getChildAt(i).findViewById(0x7f08010b);
            // A row image without a BitmapDrawable fails with a cast exception before this assert.
            assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
        }
    }

    @Test
    public void feedShowsEveryWallpaper() throws Exception {
        MainActivity main = (MainActivity) this.launcher.start();
        assertImagesShown(main.feedFragment.recyclerView, 3);
        assertEquals(View.GONE, main.feedFragment.progressBar.getVisibility());
        // A view made again lists each wallpaper once.
        main.feedFragment.onCreateView(main.getLayoutInflater(), main.content);
        // The reload's answer must arrive before items is counted; 3 means the old items were
        // replaced, not added to.
        this.launcher.settle();
        assertEquals(3, main.feedFragment.items.size());
    }

    @Test
    public void streamShowsEveryWallpaper() throws Exception {
        MainActivity main = (MainActivity) this.launcher.start();
        // Stream is reached by tapping its text.
        this.launcher.apply("Stream");
        assertImagesShown(main.streamFragment.recyclerView, 3);
        main.streamFragment.onCreateView(main.getLayoutInflater(), main.content);
        this.launcher.settle();
        assertEquals(3, main.streamFragment.items.size());
    }

    @Test
    public void failedRequestOrBadJsonShowsTheNetworkError() throws Exception {
        // Makes sure backend.url is set, then stops the server: start sees the property, starts
        // nothing, and the app's requests fail.
        Launcher.startBackend(Launcher.sampleData());
        Launcher.stopBackend();
        try {
            MainActivity main = (MainActivity) this.launcher.start();
            assertEquals(NETWORK_ERROR, ShadowToast.getTextOfLatestToast());
            assertEquals(0, main.feedFragment.recyclerView.rows.getChildCount());
            // Clears the toast history so the next assert can only see a toast from the callback
            // below.
            ShadowToast.reset();
            // wallpapers is a number, not an array.
            new DataListCallback(main.feedFragment).onResponse("{\"wallpapers\": 3}");
            assertEquals(NETWORK_ERROR, ShadowToast.getTextOfLatestToast());
        } finally {
            // Restarts on the port parsed from backend.url, so later tests in the process reach a
            // server there.
            Launcher.startBackend(Launcher.sampleData());
        }
    }
}
