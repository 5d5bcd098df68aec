/*
 * Same as the plain listener for the non-personalized request: each loaded ad replaces
 * AdManager.nativeAd for showAd's dialog fallback.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeInterstitialLoadedListenerNpa implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdManager.nativeAd = nativeAd;
        Log.e("AllInterOnClick2", "Admob Native Inter Loaded successfully");
    }


}
