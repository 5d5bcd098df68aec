/*
 * Same failure path as FallbackAdListener, except that it calls super instead of logging. It also
 * overrides the success callback: a loaded ad hides the placeholder image.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class FallbackImageListener extends AdListener {
    public final ImageView imageView;
    public final Activity activity;
    public final FrameLayout layout;

    public FallbackImageListener(ImageView imageView, Activity activity, FrameLayout frameLayout) {
        this.imageView = imageView;
        this.activity = activity;
        this.layout = frameLayout;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        if (AdsUtils.nativeAdsEnabled.equals("on")) {
            this.imageView.setVisibility(View.GONE);
            NativeAdHelper.showFallbackAd(this.activity, this.layout);
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        this.imageView.setVisibility(View.GONE);
    }
}
