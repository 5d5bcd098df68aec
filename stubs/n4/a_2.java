package n4;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the ad SDK's interstitial ad, under the name the app calls it by: b loads (answered
 * through AdStandIn), c sets the full-screen callback, e shows.
 */
public class a_2 {
    private FullScreenContentCallback callback;

    public static void b(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        AdStandIn.answer(() -> {
            if (AdStandIn.served() != null) {
                loadCallback.onAdLoaded(new a_2());
            } else {
                loadCallback.onAdFailedToLoad(AdStandIn.noFill());
            }
        });
    }

    public void c(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        AdStandIn.showFullScreen(activity, callback);
    }
}
