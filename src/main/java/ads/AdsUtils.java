/*
 * Static helpers and shared switches for the ad code. They open the store listing, check
 * connectivity, open two fixed web pages in a Custom Tab, and share the store link through a
 * chooser. The public static fields are process-wide mutable state, and the listeners in this
 * package read nativeAdsEnabled before they show any fallback content. Each helper builds its
 * Intent fresh on every call, so nothing is kept between calls.
 */
package ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import wps.wpa.wifi.network.security.wps.tester.R;

public final class AdsUtils {
    public static int clickCount = 0;
    /**
     * Read when openGameStart runs, so assigning a new value changes the next launch without
     * touching the method.
     */
    public static String gameUrl = "https://play443.atmegame.com/start";
    public static String quizUrl = "https://play443.atmequiz.com/";
    public static int retryCount = 0;
    public static int launchCount = 1;
    public static String interstitialEnabled = "on";
    /**
     * Listeners test this with equals("on"), so only that exact lowercase value turns the fallback
     * banners on. Any other value, including a different casing, leaves them off.
     */
    public static String nativeAdsEnabled = "on";
    public static String bannerAdsEnabled = "on";


    /**
     * Tries the market: scheme first. If no activity handles it, the ActivityNotFoundException
     * falls through to the web listing for the same package. The second startActivity has no
     * catch, so a device that cannot handle either Intent throws from here.
     */
    public static void openPlayStore(Activity activity) {
        StringBuilder marketUrl = new StringBuilder("market://details?id=");
        marketUrl.append(activity.getPackageName());
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl.toString())));
        } catch (ActivityNotFoundException e) {
            StringBuilder webUrl = new StringBuilder("http://play.google.com/store/apps/details?id=");
            webUrl.append(activity.getPackageName());
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl.toString())));
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo returns null when there is no active network, and the null check
        // turns that into false. A network that is still connecting also counts as available.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Opens gameUrl in a Custom Tab with a dark toolbar. The tab is pinned to the browser package
     * named below only when getApplicationInfo finds that package; otherwise the system picks the
     * handler. Any exception is printed and swallowed, so callers get no signal that the launch
     * failed.
     */
    public static void openGameStart(Context context) {
        try {
            String url = gameUrl;
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // OR-ing with -16777216 (0xFF000000) sets the alpha byte, so the toolbar colour is
            // always fully opaque.
            builder.setToolbarColor((-16777216) | Color.parseColor("#586275"));
            CustomTabsIntent tab = builder.build();
            boolean chromeInstalled = false;
            try {
                // NameNotFoundException means the package is absent. chromeInstalled becomes true
                // only when this call returns normally.
                context.getPackageManager().getApplicationInfo("com.android.chrome", 0);
                chromeInstalled = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (chromeInstalled) {
                tab.intent.setPackage("com.android.chrome");
            }
            tab.launchUrl(context, Uri.parse(url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as openGameStart, but with quizUrl. The two bodies must be changed together to
     * keep their behaviour matched.
     */
    public static void openQuizSite(Context context) {
        try {
            String url = quizUrl;
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor((-16777216) | Color.parseColor("#586275"));
            CustomTabsIntent tab = builder.build();
            boolean chromeInstalled = false;
            try {
                context.getPackageManager().getApplicationInfo("com.android.chrome", 0);
                chromeInstalled = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (chromeInstalled) {
                tab.intent.setPackage("com.android.chrome");
            }
            tab.launchUrl(context, Uri.parse(url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends a plain-text share. The subject is the app name, and the body ends with the store web
     * link built from this package name. createChooser makes the picker appear on every share.
     */
    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
        StringBuilder sb = new StringBuilder();
        sb.append(activity.getResources().getString(R.string.app_name));
        sb.append("\nHey I am Using this Amazing Application.Get it from here: \n");
        sb.append("\n");
        sb.append("https://play.google.com/store/apps/details?id=");
        sb.append(activity.getPackageName());
        intent.putExtra(Intent.EXTRA_TEXT, sb.toString());
        activity.startActivity(Intent.createChooser(intent, "choose one"));
    }
}
