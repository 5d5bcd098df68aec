/*
 * Acts as the application class: onCreate registers it for every activity's lifecycle callbacks
 * and starts one app-open ad load. startedActivities counts activities between onActivityStarted
 * and onActivityStopped. The start that lifts the count from 0 shows the held ad, unless
 * isShowingAd is set or no ad has arrived yet. loadAd makes no request while an ad is held, so a
 * new load happens only once appOpenAd is null again.
 */
package wps.wpa.wifi.network.security.wps.tester.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.AppOpenAdCallback;

/**
 * The application: keeps an app-open ad loaded and shows it when the app comes to the front.
 */
public class AppOpenManager extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Public and static so other classes can read and set it; while it is true, onActivityStarted
     * shows nothing.
     */
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd;
    /** Activities between start and stop; 0 means the app is in the background. */
    public int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        if (appOpenAd != null) {
            return;
        }
        // The result arrives later through the callback, which stores the ad. A failure is only
        // logged, leaving appOpenAd null so the next loadAd call requests again.
        AppOpenAd.load(this, "YOUR_APP_OPEN_AD_UNIT_ID", new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("AppOpen", "onAdFailedToLoad " + loadAdError);
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The first started activity brings the app to the front.
        if (startedActivities++ == 0 && !isShowingAd && appOpenAd != null) {
            // Reached only on the 0-to-1 step, since the post-increment tests the old count; the
            // count rises even when no ad is shown. The callback is attached before show so it
            // receives the ad's full-screen events.
            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this));
            appOpenAd.show(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Paired with the increment in onActivityStarted; once it is back at 0, the next start
        // counts as a return to the front.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
