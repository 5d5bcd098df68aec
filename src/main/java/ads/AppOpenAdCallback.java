/*
 * Keeps AppOpenManager's cached ad and static showing flag in step with the full-screen ad
 * lifecycle. Showing the ad sets the flag. Dismissing it clears the cached ad, resets the flag and
 * starts loading the next ad.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import wps.wpa.wifi.network.security.wps.tester.ads.AppOpenManager;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }

    /**
     * A failed show changes nothing, so isShowingAd keeps whatever value it had.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
