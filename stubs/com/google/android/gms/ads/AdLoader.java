package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the ad SDK's native-ad loader: a load answers through {@link AdStandIn}. */
public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener loadedListener;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        this.loadedListener = builder.loadedListener;
        this.adListener = builder.adListener;
    }

    /**
     * The request and its extras are ignored here.
     */
    public void loadAd(AdRequest request) {
        AdStandIn.answer(() -> {
            NativeAd ad = AdStandIn.served();
            if (ad == null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdStandIn.noFill());
                }
                return;
            }
            if (loadedListener != null) {
                loadedListener.onNativeAdLoaded(ad);
            }
        });
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener loadedListener;
        private AdListener adListener;

        /**
         * Ignores both arguments, unlike the SDK's builder, which loads for this ad unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.loadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
