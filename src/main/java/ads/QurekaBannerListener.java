/*
 * Last listener in the banner chain. When the fixed-size banner fails, it adds the small house
 * banner layout to the container without checking nativeAdsEnabled, and a click on that banner
 * opens the quiz site. On success it hides the placeholder image.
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

public final class QurekaBannerListener extends AdListener {
    public final Activity activity;
    public final FrameLayout layout;
    public final ImageView imageView;

    public QurekaBannerListener(Activity activity, FrameLayout frameLayout, ImageView imageView) {
        this.activity = activity;
        this.layout = frameLayout;
        this.imageView = imageView;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.ads_qureka_small_banner, layout, false);
        // The house banner is added beside whatever the container already holds. Nothing is
        // removed first.
        layout.addView(inflate);
        RelativeLayout relativeLayout = inflate.findViewById(R.id.rlContainer);
        ImageView bannerImage = inflate.findViewById(R.id.imgNative);
        // The image request runs only while the activity is not finishing. The click listener
        // below is set in either case.
        if (!activity.isFinishing()) {
            Glide.with(activity).asDrawable().load("").apply(new RequestOptions().placeholder(R.drawable.ads_qureka_small_bnr1).error(R.drawable.ads_qureka_small_bnr1)).diskCacheStrategy(DiskCacheStrategy.ALL).into(bannerImage);
        }
        relativeLayout.setOnClickListener(new OpenLinkClickListenerAlt(activity));
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        this.imageView.setVisibility(View.GONE);
    }

}
