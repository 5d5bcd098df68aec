/*
 * Full-screen callback that AdManager attaches to every interstitial it loads. Dismissal starts
 * the next load, and a failed show clears AdManager.interstitialAd so showAd stops offering it.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // The reload starts at once, and the dismissed ad stays in AdManager.interstitialAd until
        // the new load's callback replaces it or nulls it.
        AdManager.loadInterstitial();
        Log.d("ggggg", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        Log.e("ggggg", " err failed to load " + adError.getMessage());

        // Set the ad reference to null so you don't show the ad a second time.
        AdManager.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.d("ggggg", "The ad was shown.");
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }
}
