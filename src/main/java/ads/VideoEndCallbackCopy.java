/*
 * Identical to VideoEndCallback: when a video ends, it only calls the base implementation.
 */
package ads;

import com.google.android.gms.ads.VideoController;

public final class VideoEndCallbackCopy extends VideoController.VideoLifecycleCallbacks {
    public VideoEndCallbackCopy() {
    }

    @Override
    public final void onVideoEnd() {
        super.onVideoEnd();
    }
}
