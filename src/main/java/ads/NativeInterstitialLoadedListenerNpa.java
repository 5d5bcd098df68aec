package ads;

import android.util.Log;

/**
 * Same as NativeInterstitialLoadedListener, used for non-personalized requests. It replaces any
 * earlier nativeAd.
 */
public final class NativeInterstitialLoadedListenerNpa implements r4.b_2.c_2 {
    @Override
    public void a(r4.b_2 nativeAd) {
        AdManager.nativeAd = nativeAd;
        Log.e("AllInterOnClick2", "Admob Native Inter Loaded successfully");
    }


}
