package com.google.android.gms.ads;

/** Stand-in for the ad SDK's MediaContent: a native ad's media, here without video. */
public final class MediaContent {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }
}
