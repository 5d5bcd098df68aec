package com.google.android.gms.ads;

/** Stand-in for the ad SDK's LoadAdError: the error a failed load reports. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
