package nativeads;

/**
 * Stand-in for the ad SDK's native ad under its other name in the app: the same ad as r4.b_2,
 * with the listener that receives it by this name.
 */
public class NativeAdItem extends r4.b_2 {
    public interface LoadListener {
        void onNativeAdLoaded(NativeAdItem nativeAd);
    }
}
