/*
 * Runs the app's interstitial flow through static state that is shared across calls.
 * loadInterstitial requests an AdMob interstitial; if that load fails, it requests a native ad
 * instead, and that ad's listener stores it in nativeAd. On every launchCount-th call, showAd
 * shows the loaded interstitial, or else renders nativeAd in a full-screen dialog via
 * populateNativeAdView, or else opens one of two house dialogs; other calls go straight to the
 * house dialogs when enabled. Dismissing the interstitial or the native dialog starts the next
 * loadInterstitial, and activity must be set (showAd sets it) before any load.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import wps.wpa.wifi.network.security.wps.tester.R;

public final class AdManager {
    /**
     * Holds the latest loaded interstitial. The load callback sets it, a load failure or a failed
     * show nulls it, and showAd checks it first.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Rebuilt on each loadInterstitial call before the request is sent, so every request carries a
     * fresh callback.
     */
    public static InterstitialAdLoadCallback interstitialCallback;
    /**
     * Native ad from the fallback request. The NativeInterstitialLoadedListener classes set it,
     * and showAd uses it only while interstitialAd is null.
     */
    public static NativeAd nativeAd;
    /**
     * Context for loads, dialogs and Glide. showAd overwrites it with the caller's activity on
     * each call, and loadInterstitial dereferences it outside its try blocks, so it must be set
     * first.
     */
    public static Activity activity;
    /**
     * Native-ad dialog built by showAd; the close button wired in populateNativeAdView dismisses
     * whatever this field holds at click time.
     */
    public static Dialog dialog;
    /**
     * Read from the "ads_pers" preference on each load. A value of 0 sends a plain request, and
     * any other value adds the "npa" extra.
     */
    public static int adPersonalization;

    /**
     * Reads the personalization setting, builds the load callback and then requests an
     * interstitial; the result arrives later through interstitialCallback.
     */
    public static void loadInterstitial() {
        // A missing preference reads as the default 0, which means a plain request.
        adPersonalization = activity
                .getSharedPreferences("AdsPref", Context.MODE_PRIVATE)
                .getInt("ads_pers", 0);
        try {
            interstitialCallback = new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    // Publishes the ad and attaches AdFullScreenCallback, so dismissal triggers
                    // the next load and a failed show clears this field.
                    AdManager.interstitialAd = interstitialAd;
                    AdManager.interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback());
                    Log.e("AllInterOnClick", "Admob Inter Loaded successfully");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.i("gggg", loadAdError.getMessage());
                    // This name resolves to AdManager.interstitialAd, so showAd stops offering the
                    // interstitial until a later load succeeds.
                    interstitialAd = null;
                    String error =
                            String.format(
                                    "domain: %s, code: %d, message: %s",
                                    loadAdError.getDomain(),
                                    loadAdError.getCode(),
                                    loadAdError.getMessage());
                    Log.i("gggg", error);
                    // fall back to a native ad shown as an interstitial
                    AdLoader.Builder builder = new AdLoader.Builder(activity, "YOUR_NATIVE_AD_UNIT_ID");
                    if (adPersonalization == 0) {
                        builder.forNativeAd(new NativeInterstitialLoadedListener())
                                .withAdListener(new LoggingAdListener())
                                .build()
                                .loadAd(new AdRequest.Builder().build());
                    } else {
                        // The "npa" extra set to "1" and passed through AdMobAdapter asks for
                        // non-personalized ads, matching the interstitial request below.
                        Bundle extras = new Bundle();
                        extras.putString("npa", "1");
                        builder.forNativeAd(new NativeInterstitialLoadedListenerNpa())
                                .withAdListener(new LoggingAdListenerNpa())
                                .build()
                                .loadAd(new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                        .build());
                    }
                    Log.e("Admob", "Ad failed to load");
                }
            };
        } catch (Exception e) {
            Log.e("ggggg", " err " + e.getMessage());
        }
        try {
            Log.e("ggggg", " Load interstitial");
            if (adPersonalization == 0) {
                Log.e("Admob1", "Relavent Ads");
                InterstitialAd.load(
                        activity,
                        "YOUR_INTERSTITIAL_AD_UNIT_ID",
                        new AdRequest.Builder().build(),
                        interstitialCallback);
            } else {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                InterstitialAd.load(
                        activity,
                        "YOUR_INTERSTITIAL_AD_UNIT_ID",
                        new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                .build(),
                        interstitialCallback);
                Log.e("Admob2", "NonRelavent Ads");
            }
        } catch (NullPointerException e) {
            // Failures while starting the request are only logged: the fields keep their old
            // values and nothing schedules a retry.
            Log.e("ggggg", " err load " + e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            Log.e("ggggg", " err load " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * When noFallback is true, the call is limited to a loaded interstitial and skips both the
     * native dialog and the house dialogs.
     */
    public static void showAd(Activity act, boolean noFallback) {
        // Stored first because the dialogs, Glide and the next loadInterstitial all read the
        // static field, not the parameter.
        activity = act;
        Log.e("ggggg", " ShowAd ");
        Log.e("ggggg", " ShowAd fbcounter");

        // only every launchCount-th call tries the loaded ads
        if (++AdsUtils.retryCount % AdsUtils.launchCount == 0) {
            // retryCount is pre-incremented, so with launchCount 3 the calls 3, 6 and 9 reach this
            // block while calls 1, 2, 4 and 5 take the outer else-if. launchCount must be nonzero,
            // since the % sits outside this try.
            try {
                // Priority order: the loaded interstitial first, then the stored native ad, then
                // the house dialogs.
                if (interstitialAd != null) {
                    interstitialAd.show(act);
                } else if (nativeAd != null && !noFallback) {
                    Log.e("ggggg", " ShowAd AMInterstitial");
                    // Built fresh on each show and kept in the static field so the native view's
                    // close button can reach it.
                    dialog = new Dialog(activity, R.style.fulldialog);
                    // ColorDrawable(0) is fully transparent, so only the inflated layout is
                    // visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setContentView(R.layout.ads_custom_inter_dialog);
                    dialog.setCancelable(true);
                    // Whether the dialog is closed by the close button or by back press (it is
                    // cancelable), dismissal starts the next interstitial load.
                    dialog.setOnDismissListener(dialog -> loadInterstitial());

                    FrameLayout frameLayout = dialog.findViewById(R.id.customframelayout);
                    NativeAdView adView =
                            (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.ads_am_custom_inter, null);
                    populateNativeAdView(nativeAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                    dialog.show();
                } else if (!noFallback && AdsUtils.interstitialEnabled.equals("on")) {
                    AdsUtils.clickCount++;
                    Log.e("ggggg", " qureka inter " + AdsUtils.clickCount);

                    // The parity of the shared clickCount alternates the two designs: a count of 1
                    // is odd and shows the dynamic dialog, 2 shows the static one, and so on.
                    if (AdsUtils.clickCount % 2 == 0) {
                        loadQurekaInterstitial(1);
                    } else {
                        loadQurekaInterstitial(2);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!noFallback && AdsUtils.interstitialEnabled.equals("on")) {
            AdsUtils.clickCount++;
            Log.e("ggggg", " qureka inter " + AdsUtils.clickCount);

            if (AdsUtils.clickCount % 2 == 0) {
                loadQurekaInterstitial(1);
            } else {
                loadQurekaInterstitial(2);
            }
        }
    }

    /**
     * Builds a full-screen dialog whose banner, logo and button are Lottie animations from assets
     * and whose background Glide loads. It uses a local Dialog, so the static dialog field and its
     * reload-on-dismiss do not apply.
     */
    public static void showQurekaDynamicInterstitial() {
        Dialog dialog = new Dialog(activity);
        Log.e("ggggg", " querekA admob");
        dialog.setContentView(R.layout.ads_qureka_intr_dynamic);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Multiplying by 1.0 keeps the full display size; for example, a 1080x2340 screen gives a
        // 1080x2340 window.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 1.0);
        int height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 1.0);
        dialog.getWindow().setLayout(width, height);
        LinearLayout linearAllInter = dialog.findViewById(R.id.lin_all_inter);
        LinearLayout linearLayout = dialog.findViewById(R.id.linContainer);
        ImageView imgClose = dialog.findViewById(R.id.ImgClose);
        ImageView bannerImage = dialog.findViewById(R.id.imgBanner);
        ImageView logoImage = dialog.findViewById(R.id.imgLogo);
        ImageView imgButton = dialog.findViewById(R.id.imgButton);

        LottieAnimationView lottieAnimationViewBanner;
        LottieAnimationView lottieAnimationViewLogo;
        LottieAnimationView lottieAnimationViewButton;

        lottieAnimationViewBanner = dialog.findViewById(R.id.lottieBanner);
        lottieAnimationViewLogo = dialog.findViewById(R.id.lottieLogo);
        lottieAnimationViewButton = dialog.findViewById(R.id.lottieButton);

        // Each animation view replaces its ImageView counterpart: the animation is shown, and the
        // image is hidden with GONE so it takes no space.
        lottieAnimationViewBanner.setVisibility(View.VISIBLE);
        bannerImage.setVisibility(View.GONE);
        lottieAnimationViewBanner.setAnimation("qureka_int_d_bnr3.json");
        lottieAnimationViewLogo.setVisibility(View.VISIBLE);
        logoImage.setVisibility(View.GONE);
        lottieAnimationViewLogo.setAnimation("qureka_int_d_logo3.json");
        lottieAnimationViewButton.setVisibility(View.VISIBLE);
        imgButton.setVisibility(View.GONE);
        lottieAnimationViewButton.setAnimation("qureka_int_d_btn3.json");

        // image loading using glide
        RequestBuilder<Drawable> glideRequest =
                Glide
                        .with(activity)
                        .load("file:///android_asset/qureka_intr_d_bg3.png")
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.qureka_intr_bg2)
                        .error(R.drawable.qureka_intr_bg2);
        // The custom target sets the drawable as the container's background instead of an image
        // source. Placeholder and error use the same drawable, so a failed asset load still shows
        // that background.
        glideRequest.into(new BackgroundDrawableTarget(linearLayout));

        // Tapping anywhere on the root layout opens the site and dismisses the dialog; the close
        // icon only dismisses it.
        linearAllInter.setOnClickListener(new DismissQurekaClickListener(dialog));
        imgClose.setOnClickListener(new DismissClickListener2(dialog));

        dialog.show();
    }

    /**
     * Static variant: it uses the same full-screen sizing, with a Glide-loaded background and a
     * separate overlay image, each given placeholder and error drawables.
     */
    public static void showQurekaStaticInterstitial() {
        Dialog dialog = new Dialog(activity);
        Log.e("ggggg", " querekA admob Static  ovm ");
        dialog.setContentView(R.layout.ads_qureka_intr_static);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 1.0);
        int height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 1.0);
        dialog.getWindow().setLayout(width, height);
        LinearLayout linearAllInter = dialog.findViewById(R.id.lin_all_inter);
        LinearLayout linearLayout = dialog.findViewById(R.id.linContainer);

        String ASSET_QUREKA_OVM = "";
        // image loading using glide
        RequestBuilder<Drawable> glideRequest =
                Glide
                        .with(activity)
                        .load("")
                        .placeholder(R.drawable.qureka_intr_bg2)
                        .error(R.drawable.qureka_intr_bg2)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
        // BackgroundDrawableTargetNpa applies the result as the container's background, like the
        // dynamic dialog's target.
        glideRequest.into(new BackgroundDrawableTargetNpa(linearLayout));

        ImageView imgClose = dialog.findViewById(R.id.ImgClose);
        ImageView overLayImage = dialog.findViewById(R.id.imgOverlay);

        // overlay image
        Glide
                .with(activity)
                .asDrawable()
                .load(ASSET_QUREKA_OVM)
                .apply(
                        new RequestOptions()
                                .placeholder(R.drawable.qureka_intr_over2)
                                .error(R.drawable.qureka_intr_over2))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(overLayImage);

        // A tap on the root layout goes to ChromeDismissListener with this dialog, while the close
        // icon uses CloseDialogClickListener, which only dismisses.
        linearAllInter.setOnClickListener(new ChromeDismissListener(dialog));
        imgClose.setOnClickListener(new CloseDialogClickListener(dialog));

        dialog.show();
    }

    /**
     * Maps 1 to the static dialog and 2 to the dynamic one; showAd only passes these two values.
     */
    public static void loadQurekaInterstitial(int qurekaClickCount) {
        Log.e("ggggg", " loadQurekaInterstitial " + qurekaClickCount);
        switch (qurekaClickCount) {
            case 1:  // static
                Log.e("ggggg", " loadQurekaInterstitial1 static");
                showQurekaStaticInterstitial();
                break;
            case 2: // dynamic
                Log.e("ggggg", " loadQurekaInterstitial2 dynamic");
                showQurekaDynamicInterstitial();
                break;
            // Any other value falls back to the static dialog.
            default:
                showQurekaStaticInterstitial();

        }
    }

    /**
     * Registers each asset view of the inflated layout with the NativeAdView, fills the views from
     * the ad, then binds the ad. Both the showAd dialog and NativeAdRenderer call this, so both
     * layouts need every id looked up here.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.

        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        // The close icon dismisses whatever AdManager.dialog holds at click time, not a dialog
        // tied to this view.
        ImageView img = adView.findViewById(R.id.closeAd);
        img.setOnClickListener(
                view -> dialog.dismiss()
        );

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Headline and media are set without null checks, unlike the optional assets below.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // Missing optional assets are hidden.
        if (nativeAd.getBody() == null) {
            // Missing text assets use INVISIBLE, so the layout keeps their space; only the icon
            // below uses GONE and collapses.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // The star rating is a Double, and floatValue converts it for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after all asset views are registered and filled, so the SDK binds the ad to those
        // views.
        adView.setNativeAd(nativeAd);

        // The video callback is attached only when the media has video content, and its onVideoEnd
        // just defers to the base class.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(
                    new VideoController.VideoLifecycleCallbacks() {
                        @Override
                        public void onVideoEnd() {
                            super.onVideoEnd();
                        }
                    });
        }
    }
}
