package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/** Stand-in for the ad SDK's native ad: one ad's assets, each null when the ad has none. */
public class NativeAd {
    /**
     * Unlike the SDK's abstract native ad, assets here are plain public fields that tests may set.
     */
    public String advertiser;
    public String body;
    public String callToAction;
    public String headline;
    public Image icon;
    public final MediaContent mediaContent = new MediaContent();
    public String price;
    public Double starRating;
    public String store;

    public String getAdvertiser() { return advertiser; }
    public String getBody() { return body; }
    public String getCallToAction() { return callToAction; }
    public String getHeadline() { return headline; }
    public Image getIcon() { return icon; }
    public MediaContent getMediaContent() { return mediaContent; }
    public String getPrice() { return price; }
    public Double getStarRating() { return starRating; }
    public String getStore() { return store; }

    /** The native ad's loaded-listener. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** A native-ad image. */
    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
