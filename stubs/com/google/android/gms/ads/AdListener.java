package com.google.android.gms.ads;

/** Stand-in for the ad SDK's AdListener: the callbacks of a banner or native load. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
