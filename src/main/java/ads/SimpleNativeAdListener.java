/*
 * Like NativeAdListener, but with no placeholder to hide. It inflates the native layout, fills it
 * through AdManager.populateNativeAdView and replaces the container's children with it.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import com.google.android.gms.ads.nativead.NativeAd;
import wps.wpa.wifi.network.security.wps.tester.R;

public final class SimpleNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final FrameLayout layout;

    public SimpleNativeAdListener(Activity activity, FrameLayout frameLayout) {
        this.activity = activity;
        this.layout = frameLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Log.e("AMNATIVE", "onUnifiedNativeAdLoaded:2 " + nativeAd);
        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(this.activity).inflate(R.layout.ads_layout_native, null);
        AdManager.populateNativeAdView(nativeAd, nativeAdView);
        // Removing the old children before addView keeps exactly one child in the container, even
        // if the callback fires repeatedly.
        this.layout.removeAllViews();
        this.layout.addView(nativeAdView);
    }
}
