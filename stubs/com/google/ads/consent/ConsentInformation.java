package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK's ConsentInformation (no consent server here): d gets the one
 * instance, i updates the consent info and answers on the main looper, f tells whether the user
 * is in the EEA. That is false unless a test's own call to setInEea says otherwise.
 */
public final class ConsentInformation {
    private static ConsentInformation instance;

    private boolean inEea;
    ConsentStatus consentStatus = ConsentStatus.UNKNOWN;

    public static synchronized ConsentInformation d(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    /** Tests only: places the user in the EEA or outside it. */
    public void setInEea(boolean inEea) {
        this.inEea = inEea;
    }

    public boolean f() {
        return inEea;
    }

    public void i(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.b(consentStatus));
    }
}
