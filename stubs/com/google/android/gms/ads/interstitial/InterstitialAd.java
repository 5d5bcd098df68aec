package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Stand-in for the ad SDK's interstitial ad: a load answers through AdStandIn. */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    /**
     * Ignores the ad unit and request, with which the SDK loads its ad.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        AdStandIn.answer(() -> {
            if (AdStandIn.served() != null) {
                loadCallback.onAdLoaded(new InterstitialAd());
            } else {
                loadCallback.onAdFailedToLoad(AdStandIn.noFill());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        AdStandIn.showFullScreen(activity, callback);
    }
}
