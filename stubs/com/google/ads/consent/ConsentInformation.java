package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK's ConsentInformation (no consent server here): d gets it for a
 * context, i updates the consent info and answers on the main looper with the stored status, f
 * tells whether the user is in the EEA. That is false unless a test's own call to setInEea says
 * otherwise; the update fails only after a test's own call to setUpdateFails. The status the
 * consent form sets is kept in the app's preferences.
 */
public final class ConsentInformation {
    private static boolean inEea;
    private static boolean updateFails;

    private final Context context;

    private ConsentInformation(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ConsentInformation d(Context context) {
        return new ConsentInformation(context);
    }

    /** Tests only: places the user in the EEA or outside it. */
    public void setInEea(boolean inEea) {
        ConsentInformation.inEea = inEea;
    }

    /** Tests only: makes the next updates fail, as with no network. */
    public void setUpdateFails(boolean updateFails) {
        ConsentInformation.updateFails = updateFails;
    }

    public boolean f() {
        return inEea;
    }

    public void i(String[] publisherIds, ConsentInfoUpdateListener listener) {
        ConsentStatus status = ConsentStatus.valueOf(prefs().getString("status", ConsentStatus.UNKNOWN.name()));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (updateFails) {
                listener.a();
            } else {
                listener.b(status);
            }
        });
    }

    void setConsentStatus(ConsentStatus status) {
        prefs().edit().putString("status", status.name()).commit();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE);
    }
}
