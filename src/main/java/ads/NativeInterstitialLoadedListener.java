package ads;

import android.util.Log;

/**
 * Stores the loaded native ad for showAd's dialog branch, replacing any earlier one.
 */
public final class NativeInterstitialLoadedListener implements r4.b_2.c_2 {
    @Override
    public void a(r4.b_2 nativeAd) {
        AdManager.nativeAd = nativeAd;
        Log.e("AllInterOnClick2", "Admob Native Inter Loaded successfully");
    }
}
