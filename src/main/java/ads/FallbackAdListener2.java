/*
 * AdListener that holds one native ad slot. When a request fails, it logs the error and passes the
 * same loader, activity, container and placeholder on to NativeAdPopulator.loadFallback, so the
 * slot's references travel with the failure.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class FallbackAdListener2 extends AdListener {
    public final NativeAdPopulator loader;
    public final Activity activity;
    public final FrameLayout container;
    public final ImageView placeholder;

    public FallbackAdListener2(
            NativeAdPopulator loader, Activity activity, FrameLayout container, ImageView placeholder) {
        this.loader = loader;
        this.activity = activity;
        this.container = container;
        this.placeholder = placeholder;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.e("AMNATIVE", "onAdFailedToLoad:1 " + adError);
        NativeAdPopulator.loadFallback(loader, activity, container, placeholder);
    }

    /**
     * onAdClosed only defers to the base AdListener; no state changes when the ad closes.
     */
    @Override
    public void onAdClosed() {
        super.onAdClosed();

    }


}
