package com.ananta_software.herowallpaper.activity;

import android.app.Application;

/**
 * The app's Application.
 */
public class App extends Application {
}
