package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the ad SDK's banner view: a load answers its listener through {@link AdStandIn}. */
public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Ignores the request, ad unit and size, which the SDK's view loads with.
     */
    public void loadAd(AdRequest request) {
        AdStandIn.answer(() -> {
            if (adListener == null) {
                return;
            }
            if (AdStandIn.served() != null) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(AdStandIn.noFill());
            }
        });
    }
}
