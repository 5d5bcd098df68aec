package com.google.android.gms.ads;

import android.content.Context;

import nativeads.NativeAdItem;

/** Stand-in for the ad SDK's native-ad loader: a load answers through {@link AdStandIn}. */
public final class AdLoader {
    private final r4.b_2.c_2 loadedListener;
    private final NativeAdItem.LoadListener itemListener;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        this.loadedListener = builder.loadedListener;
        this.itemListener = builder.itemListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        AdStandIn.answer(() -> {
            NativeAdItem ad = AdStandIn.served();
            if (ad == null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdStandIn.noFill());
                }
                return;
            }
            if (loadedListener != null) {
                loadedListener.a(ad);
            }
            if (itemListener != null) {
                itemListener.onNativeAdLoaded(ad);
            }
        });
    }

    public static final class Builder {
        private r4.b_2.c_2 loadedListener;
        private NativeAdItem.LoadListener itemListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(r4.b_2.c_2 listener) {
            this.loadedListener = listener;
            return this;
        }

        public Builder forNativeAd(NativeAdItem.LoadListener listener) {
            this.itemListener = listener;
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
