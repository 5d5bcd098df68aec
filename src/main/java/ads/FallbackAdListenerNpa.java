/*
 * AdListener holding one native ad slot. On a failed request, it logs the error and passes its
 * loader, activity, container and placeholder unchanged to NativeAdPopulator.loadFallback.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class FallbackAdListenerNpa extends AdListener {
    public final NativeAdPopulator loader;
    public final Activity activity;
    public final FrameLayout container;
    public final ImageView placeholder;

    public FallbackAdListenerNpa(
            NativeAdPopulator loader, Activity activity, FrameLayout container, ImageView placeholder) {
        this.loader = loader;
        this.activity = activity;
        this.container = container;
        this.placeholder = placeholder;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // The ":2" suffix in the log separates this listener's failures from the ":1" of
        // FallbackAdListener2.
        Log.e("AMNATIVE", "onAdFailedToLoad:2 " + adError);
        NativeAdPopulator.loadFallback(loader, activity, container, placeholder);
    }



}
