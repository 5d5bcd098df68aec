package ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import wps.wpa.wifi.network.security.wps.tester.R;

/**
 * Loads the main screen's native ad into the small layout. On failure the house ad takes its place.
 */
public final class NativeAdPopulator {

    public NativeAdPopulator(Activity activity, FrameLayout container, ImageView placeholder) {
        // ads_pers 0 means personalized ads; any other value requests non-personalized ones.
        AdLoader.Builder builder = new AdLoader.Builder(activity, "YOUR_NATIVE_AD_UNIT_ID");
        if (activity.getSharedPreferences("AdsPref", 0).getInt("ads_pers", 0) == 0) {
            builder.forNativeAd(new NativeAdRenderer(activity, container, placeholder))
                    .withAdListener(new FallbackAdListener2(this, activity, container, placeholder))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        } else {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.forNativeAd(new SmallNativeAdListener(activity, container, placeholder))
                    .withAdListener(new FallbackAdListenerNpa(this, activity, container, placeholder))
                    .build()
                    .loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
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
        RelativeLayout houseAd = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.ads_qureka_small_banner, container, false);
        container.removeAllViews();
        container.addView(houseAd);
        if (!activity.isFinishing()) {
            Glide.with(activity).asDrawable().load("").apply(new RequestOptions().placeholder(R.drawable.ads_qureka_small_bnr1).error(R.drawable.ads_qureka_small_bnr1)).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) houseAd.findViewById(R.id.imgNative));
        }
        houseAd.setOnClickListener(new OpenLinkClickListenerThird(activity));
    }
}
