/*
 * Loads an adaptive anchored banner into a container. If that fails, it swaps in a fixed-size
 * BANNER with its own request, whose listener shows the house banner if the retry fails too. Both
 * attempts read the ads_pers preference, written by the consent code, to choose between a plain
 * and a non-personalized request. The image view is a placeholder that is hidden once an ad loads.
 * The constructor runs the whole sequence and only logs any exception from it.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdLoader {

    /**
     * An ads_pers value of 0, which is also the default when unset, means personalized requests.
     * Any other value adds the npa extra.
     */
    public int personalizationPref;
    public AdView adView;
    public AdRequest adRequest;


    public BannerAdLoader(Activity activity, FrameLayout frameLayout, ImageView imageView) {
        try {
            loadBanner(activity, frameLayout, imageView);

        } catch (Exception e) {
            Log.e("eeee", " " + e.getMessage());
        }
    }

    public final void loadBanner(Activity activity, FrameLayout frameLayout, ImageView imageView) {
        this.personalizationPref = activity.getSharedPreferences("AdsPref", Context.MODE_PRIVATE).getInt("ads_pers", 0);
        AdView adView = new AdView(activity);
        this.adView = adView;
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        try {
            // removeAllViews clears any earlier ad or placeholder child, so repeated loads do not
            // stack views in the container.
            frameLayout.removeAllViews();
            frameLayout.addView(this.adView);


        } catch (Exception e) {
            e.printStackTrace();
        }


        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float width = frameLayout.getWidth();
        if (width == 0.0f) {

            width = displayMetrics.widthPixels;

        }
        // getWidth is 0 before the first layout pass, so the screen width stands in. For example,
        // 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392 dp for the
        // adaptive size.
        this.adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / density)));
        if (this.personalizationPref == 0) {
            this.adRequest = new AdRequest.Builder().build();
        } else {
            Bundle bundle = new Bundle();
            // The npa=1 network extra asks the AdMob adapter for non-personalized ads.
            bundle.putString("npa", "1");
            this.adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
        }
        this.adView.loadAd(this.adRequest);
        this.adView.setAdListener(new AdListener() {
            // Retry with a standard banner when the adaptive one fails.
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Reads the preference again, so a consent change made since the first attempt
                // applies to the retry.
                BannerAdLoader.this.personalizationPref = activity.getSharedPreferences("AdsPref", Context.MODE_PRIVATE).getInt("ads_pers", 0);
                // The new AdView replaces the failed one both in the field and in the container,
                // so later reads of adView see the retry.
                BannerAdLoader.this.adView = new AdView(activity);
                BannerAdLoader.this.adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                try {
                    frameLayout.removeAllViews();
                    frameLayout.addView(BannerAdLoader.this.adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BannerAdLoader.this.adView.setAdSize(AdSize.BANNER);
                if (BannerAdLoader.this.personalizationPref == 0) {
                    BannerAdLoader.this.adRequest = new AdRequest.Builder().build();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("npa", "1");
                    BannerAdLoader.this.adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
                }
                BannerAdLoader.this.adView.loadAd(BannerAdLoader.this.adRequest);
                // The retry gets a QurekaBannerListener rather than this listener, so a second
                // failure leads to the house banner instead of another retry.
                BannerAdLoader.this.adView.setAdListener(new QurekaBannerListener(activity, frameLayout, imageView));
            }


            @Override
            public final void onAdLoaded() {
                super.onAdLoaded();
                // Here only a successful adaptive load hides the placeholder. The retry's listener
                // does the same for its own success.
                imageView.setVisibility(View.GONE);
            }
        });
    }
}
