/*
 * Keeps three ad flags on App in step with rewarded-video events; clicks, opens and failed shows
 * leave them unchanged.
 */
package app.ui;

import com.ananta_software.herowallpaper.activity.App;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class RewardedVideoListener implements LevelPlayRewardedVideoListener {
    public final App app;

    public RewardedVideoListener(App app) {
        this.app = app;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
        App app = this.app;
        app.adAvailable = true;
        // A newly available ad starts with no reward or close carried over from the previous one.
        app.adRewarded = false;
        app.adClosed = false;
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        // Set apart from adRewarded, so closing without a reward leaves that flag false.
        this.app.adClosed = true;
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        this.app.adRewarded = true;
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
        App app = this.app;
        // All three are cleared when no ad can be shown.
        app.adAvailable = false;
        app.adRewarded = false;
        app.adClosed = false;
    }
}
