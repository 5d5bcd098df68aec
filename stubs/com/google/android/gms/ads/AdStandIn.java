package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the ad network behind the ad SDK (no real SDK or network here). Every load fails
 * with no fill (code 3), answered on the main looper, so the app's house-ad fallbacks run. Only a
 * test's own call to {@link #serve} makes loads succeed; the SDK's callbacks then run as usual.
 */
public final class AdStandIn {
    public static final int ERROR_CODE_NO_FILL = 3;

    private static NativeAd served;

    private AdStandIn() {
    }

    /** Tests only: loads from now on serve this ad (native loads get this very object); null stops serving. */
    public static void serve(NativeAd ad) {
        served = ad;
    }

    public static NativeAd served() {
        return served;
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    /** Answers a load on a later turn of the main looper, after the caller has set its listener. */
    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Shows a served full-screen ad as a plain dialog; closing it is the user's dismissal. */
    public static void showFullScreen(Activity activity, FullScreenContentCallback callback) {
        Dialog dialog = new Dialog(activity);
        TextView text = new TextView(activity);
        text.setText("Ad");
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }
}
