package com.ananta_software.herowallpaper.activity;

import android.app.Activity;

/**
 * A screen of the app; its own issue fills it in.
 */
public class CategoryDetails extends Activity {
}
