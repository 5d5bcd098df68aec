/*
 * Native-ad failure listener that logs the error. Only when nativeAdsEnabled equals "on" does it
 * hide the placeholder image and show the fallback through NativeAdHelper.showFallbackAd. Its
 * onAdClosed override simply defers to the base class.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeFallbackListener extends AdListener {
    public final ImageView imageView;
    public final Activity activity;
    public final FrameLayout layout;

    public NativeFallbackListener(ImageView imageView, Activity activity, FrameLayout frameLayout) {
        this.imageView = imageView;
        this.activity = activity;
        this.layout = frameLayout;
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("AMNATIVE", "onAdFailedToLoad:1 " + loadAdError);
        if (AdsUtils.nativeAdsEnabled.equals("on")) {
            this.imageView.setVisibility(View.GONE);
            NativeAdHelper.showFallbackAd(this.activity, this.layout);
        }
    }
}
