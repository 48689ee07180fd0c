/*
 * Lays out a row of equal-width buttons above a content frame and swaps fragment views into that
 * frame by hand. The fragments are not attached through a fragment manager: their onCreateView and
 * onResume are called directly. Each created view is cached in views, so it is built once and
 * reused. shown records the current screen so that the activity's own onResume can resume it
 * again.
 */
package com.ananta_software.herowallpaper.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import wallpaper.list.CategoryFragment;
import wallpaper.list.FavouriteFragment;
import wallpaper.list.FeedFragment;
import wallpaper.list.StreamFragment;

/**
 * The start: one button for each list screen, and the chosen screen's view below them. Each
 * screen's view is made by its fragment's onCreateView() the first time it is shown; its
 * onResume() runs each time it is shown and when the app comes back to it.
 */
public class MainActivity extends Activity {
    public final FeedFragment feedFragment = new FeedFragment();
    public final StreamFragment streamFragment = new StreamFragment();
    public final CategoryFragment categoryFragment = new CategoryFragment();
    public final FavouriteFragment favouriteFragment = new FavouriteFragment();
    public final HashMap<Fragment, View> views = new HashMap<>();
    public FrameLayout content;
    public LinearLayout buttons;
    public Fragment shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.buttons = new LinearLayout(this);
        this.content = new FrameLayout(this);
        root.addView(this.buttons);
        // A height of 0 with weight 1 gives the frame all the height left under the buttons.
        root.addView(this.content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        addScreen("Feed", this.feedFragment);
        addScreen("Stream", this.streamFragment);
        addScreen("Categories", this.categoryFragment);
        addScreen("Favourites", this.favouriteFragment);
        show(this.feedFragment);
    }

    public void addScreen(String title, Fragment fragment) {
        Button button = new Button(this);
        button.setText(title);
        button.setOnClickListener(view -> show(fragment));
        this.buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    }

    public void show(Fragment fragment) {
        View view = this.views.get(fragment);
        if (view == null) {
            view = fragment.onCreateView(getLayoutInflater(), this.content);
            this.views.put(fragment, view);
        }
        // Clearing first keeps one screen in the frame and detaches a cached view, since addView
        // rejects a child that still has a parent.
        this.content.removeAllViews();
        this.content.addView(view);
        this.shown = fragment;
        fragment.onResume();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // shown is set by the show call in onCreate, which runs before the first onResume, so it
        // is not null here.
        this.shown.onResume();
    }
}
