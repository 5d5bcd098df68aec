/*
 * Loads a native ad or a banner into a FrameLayout, and shows an inflated house ad in its place
 * through showFallbackAd. Both loaders read ads_pers from the AdsPref preferences to choose a
 * personalized or non-personalized request, and their listeners are given the placeholder,
 * activity and container. NativeAdPopulator also uses nonPersonalizedRequest.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import wps.wpa.wifi.network.security.wps.tester.R;

/**
 * Native ads and banners for the screens besides the main one, each with the house ad as fallback.
 */
public final class NativeAdHelper {

    /**
     * Loads a native ad into ads_layout_native in the container; ads_pers 0 asks for personalized ads.
     */
    public static void loadNativeAd(Activity activity, FrameLayout container, ImageView placeholder) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, "YOUR_NATIVE_AD_UNIT_ID");
        // A missing ads_pers key reads as 0, so personalized requests are the default; every
        // nonzero value takes the else branch.
        if (activity.getSharedPreferences("AdsPref", Context.MODE_PRIVATE).getInt("ads_pers", 0) == 0) {
            builder.forNativeAd(new NativeAdListener(activity, container, placeholder))
                    .withAdListener(new NativeFallbackListener(placeholder, activity, container))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        } else {
            builder.forNativeAd(new SimpleNativeAdListener(activity, container))
                    .withAdListener(new FallbackAdListener(placeholder, activity, container))
                    .build()
                    .loadAd(nonPersonalizedRequest());
        }
    }

    /**
     * Loads a standard banner into the container; ads_pers 0 asks for personalized ads.
     */
    public static void loadBanner(Activity activity, FrameLayout container, ImageView placeholder) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.setAdSize(AdSize.BANNER);
        // Clearing first keeps a single child, so a repeated call replaces the previous banner or
        // house ad instead of stacking views.
        container.removeAllViews();
        container.addView(adView);
        if (activity.getSharedPreferences("AdsPref", Context.MODE_PRIVATE).getInt("ads_pers", 0) == 0) {
            // The listener is attached before loadAd so that no load result can arrive before it
            // is in place.
            adView.setAdListener(new FallbackImageListener(placeholder, activity, container));
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            adView.setAdListener(new BannerFallbackListener(placeholder, activity, container));
            adView.loadAd(nonPersonalizedRequest());
        }
    }

    /**
     * Each call builds a new request; the AdMob adapter's "npa" extra set to "1" is what marks it
     * non-personalized.
     */
    public static AdRequest nonPersonalizedRequest() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
    }

    /**
     * Replaces the container's content with the house ad; a tap opens the quiz site.
     */
    public static void showFallbackAd(Activity activity, FrameLayout container) {
        // Inflating with attachToRoot false takes the container's layout params without attaching,
        // so the view is added only after the old content is removed.
        RelativeLayout houseAd = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.ads_qureka_small_banner, container, false);
        container.removeAllViews();
        container.addView(houseAd);
        // The image load is skipped for a finishing activity, because Glide ties each request to
        // that activity's lifecycle.
        if (!activity.isFinishing()) {
            Glide.with(activity).asDrawable().load("").apply(new RequestOptions().placeholder(R.drawable.ads_qureka_small_bnr1).error(R.drawable.ads_qureka_small_bnr1)).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) houseAd.findViewById(R.id.imgNative));
        }
        // The click listener is set even when the image load was skipped, so the house ad still
        // responds to taps.
        houseAd.setOnClickListener(new OpenLinkClickListenerThird(activity));
    }
}
