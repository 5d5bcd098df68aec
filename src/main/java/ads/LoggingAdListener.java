/*
 * Failure listener for the plain native fallback request in AdManager.loadInterstitial; it logs
 * domain, code and message and changes no state, so AdManager.nativeAd keeps its value.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class LoggingAdListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        String error =
                String.format(
                        "domain: %s, code: %d, message: %s",
                        adError.getDomain(),
                        adError.getCode(),
                        adError.getMessage());
        Log.e("eeeee", " " + error);
    }
}
