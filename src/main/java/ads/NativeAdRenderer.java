/*
 * Loaded-ad listener that renders a native ad into a slot supplied by the caller. It inflates the
 * small native layout and fills it through AdManager.populateNativeAdView, then puts it in the
 * container in place of the placeholder image.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import wps.wpa.wifi.network.security.wps.tester.R;

public final class NativeAdRenderer implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final FrameLayout container;
    public final ImageView placeholder;

    public NativeAdRenderer(Activity activity, FrameLayout container, ImageView placeholder) {
        this.activity = activity;
        this.container = container;
        this.placeholder = placeholder;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.e("AMNATIVE", "onUnifiedNativeAdLoaded:1 " + nativeAd);
        NativeAdView adView =
                (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.ads_small_native_ad, null);
        AdManager.populateNativeAdView(nativeAd, adView);
        container.removeAllViews();
        // The container is emptied before adding, so repeated loads into the same slot replace the
        // previous ad instead of stacking, and the placeholder stays hidden once an ad arrives.
        placeholder.setVisibility(View.GONE);
        container.addView(adView);
    }



}
