/*
 * Receives a loaded native ad and inflates the full native layout. It passes the ad and the view
 * to AdManager.populateNativeAdView, replaces the container's contents with that view and hides
 * the placeholder image.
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

public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final FrameLayout layout;
    public final ImageView imageView;

    public NativeAdListener(Activity activity, FrameLayout frameLayout, ImageView imageView) {
        this.activity = activity;
        this.layout = frameLayout;
        this.imageView = imageView;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Log.e("AMNATIVE", "onUnifiedNativeAdLoaded:1 " + nativeAd);
        // Inflated with a null parent, so the view gets its layout params only when addView
        // attaches it.
        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(this.activity).inflate(R.layout.ads_layout_native, null);
        AdManager.populateNativeAdView(nativeAd, nativeAdView);
        // Clearing the container first keeps a single ad view in it if this callback runs more
        // than once.
        this.layout.removeAllViews();
        this.layout.addView(nativeAdView);
        this.imageView.setVisibility(View.GONE);
    }
}
