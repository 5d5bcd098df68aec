package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK's ConsentInformation (no consent server here): an update of the
 * consent info answers on the main looper with the stored status. The user is in the EEA only if
 * a test's own call to setInEea says so; the update fails only after a test's own call to
 * setUpdateFails. The status the consent form sets is kept in the app's preferences.
 */
public final class ConsentInformation {
    private static boolean inEea;
    private static boolean updateFails;

    private final Context context;

    private ConsentInformation(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ConsentInformation getInstance(Context context) {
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

    public boolean isRequestLocationInEeaOrUnknown() {
        return inEea;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        ConsentStatus status = ConsentStatus.valueOf(prefs().getString("status", ConsentStatus.UNKNOWN.name()));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (updateFails) {
                listener.onFailedToUpdateConsentInfo();
            } else {
                listener.onConsentInfoUpdated(status);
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
