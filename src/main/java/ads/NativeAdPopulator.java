package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * Loads the main screen's native ad into the small layout. On failure the house ad takes its place.
 */
public final class NativeAdPopulator {

    public NativeAdPopulator(Activity activity, FrameLayout container, ImageView placeholder) {
        // ads_pers 0 means personalized ads; any other value requests non-personalized ones.
        AdLoader.Builder builder = new AdLoader.Builder(activity, "YOUR_NATIVE_AD_UNIT_ID");
        if (activity.getSharedPreferences("AdsPref", Context.MODE_PRIVATE).getInt("ads_pers", 0) == 0) {
            builder.forNativeAd(new NativeAdRenderer(activity, container, placeholder))
                    .withAdListener(new FallbackAdListener2(this, activity, container, placeholder))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        } else {
            builder.forNativeAd(new SmallNativeAdListener(activity, container, placeholder))
                    .withAdListener(new FallbackAdListenerNpa(this, activity, container, placeholder))
                    .build()
                    .loadAd(NativeAdHelper.nonPersonalizedRequest());
        }
    }

    /**
     * Shows the house ad in place of the native ad; a tap opens the quiz site.
     */
    public static void loadFallback(NativeAdPopulator loader, Activity activity, FrameLayout container, ImageView placeholder) {
        if (!AdsUtils.nativeAdsEnabled.equals("on")) {
            return;
        }
        placeholder.setVisibility(View.GONE);
        NativeAdHelper.showFallbackAd(activity, container);
    }
}
