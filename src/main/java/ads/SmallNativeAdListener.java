/*
 * Places a loaded native ad in the compact layout. It inflates ads_small_native_ad, passes it with
 * the ad to AdManager.populateNativeAdView, clears the container, hides the placeholder and then
 * adds the ad view. The log text is identical to SimpleNativeAdListener's, so log lines alone do
 * not tell the two listeners apart.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdView;

import com.google.android.gms.ads.nativead.NativeAd;
import wps.wpa.wifi.network.security.wps.tester.R;

public final class SmallNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final FrameLayout container;
    public final ImageView imageView;

    public SmallNativeAdListener(Activity activity, FrameLayout frameLayout, ImageView imageView) {
        this.activity = activity;
        this.container = frameLayout;
        this.imageView = imageView;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Log.e("AMNATIVE", "onUnifiedNativeAdLoaded:2 " + nativeAd);
        // A null parent means the view gets its layout params only when it is added to the
        // container.
        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(this.activity).inflate(R.layout.ads_small_native_ad, null);
        AdManager.populateNativeAdView(nativeAd, nativeAdView);
        this.container.removeAllViews();
        // The placeholder takes no space once the ad is in.
        this.imageView.setVisibility(View.GONE);
        this.container.addView(nativeAdView);
    }
}
