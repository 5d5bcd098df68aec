/*
 * Banner listener for a failed load. When nativeAdsEnabled is "on", it hides the placeholder
 * image, adds the small house banner layout to the container and makes a click on it open the quiz
 * site. On a successful load it only hides the placeholder.
 */
package ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import wps.wpa.wifi.network.security.wps.tester.R;

public final class BannerFallbackListener extends AdListener {
    public final ImageView imageView;
    public final Activity activity;
    public final FrameLayout layout;

    public BannerFallbackListener(ImageView imageView, Activity activity, FrameLayout frameLayout) {
        this.imageView = imageView;
        this.activity = activity;
        this.layout = frameLayout;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        if (AdsUtils.nativeAdsEnabled.equals("on")) {
            this.imageView.setVisibility(View.GONE);
            // The layout is inflated with attachToRoot false and then added explicitly. It takes
            // its layout params from the container, and the container's existing children are
            // kept.
            View inflate = LayoutInflater.from(activity).inflate(R.layout.ads_qureka_small_banner, layout, false);
            layout.addView(inflate);
            RelativeLayout relativeLayout = inflate.findViewById(R.id.rlContainer);
            ImageView bannerImage = inflate.findViewById(R.id.imgNative);
            // The image request runs only while the activity is not finishing. The click listener
            // below is attached either way.
            if (!activity.isFinishing()) {
                Glide.with(activity).asDrawable().load("").apply(new RequestOptions().placeholder(R.drawable.ads_qureka_small_bnr1).error(R.drawable.ads_qureka_small_bnr1)).diskCacheStrategy(DiskCacheStrategy.ALL).into(bannerImage);
            }
            relativeLayout.setOnClickListener(new OpenLinkClickListener(activity));
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        this.imageView.setVisibility(View.GONE);
    }
}
