package com.ananta_software.herowallpaper.activity;

import android.app.Application;

import app.ui.RewardedVideoListener;
import com.ironsource.mediationsdk.IronSource;

/**
 * The app's Application. It hands the ad SDK the listener that keeps the rewarded-video state in
 * adAvailable, adRewarded and adClosed.
 */
public class App extends Application {
    public boolean adAvailable;
    public boolean adRewarded;
    public boolean adClosed;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set in Application.onCreate, so the listener is in place before any activity runs.
        IronSource.setLevelPlayRewardedVideoListener(new RewardedVideoListener(this));
    }
}
