/*
 * Failure listener for the non-personalized native fallback request; it only logs domain, code and
 * message, leaving AdManager.nativeAd as it was.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class LoggingAdListenerNpa extends AdListener {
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
