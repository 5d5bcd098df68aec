/*
 * Video lifecycle callback whose end handler only calls the base implementation.
 */
package ads;

import com.google.android.gms.ads.VideoController;

public final class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    public VideoEndCallback() {
    }

    @Override
    public final void onVideoEnd() {
        super.onVideoEnd();
    }
}
