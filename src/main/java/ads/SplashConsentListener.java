/*
 * Consent-form listener for SplashActivity. It writes ads_pers through the activity's shared
 * editor, 0 for PERSONALIZED and 1 otherwise, then calls handleConsent with true or false to
 * match. Once the form has loaded it shows the activity's consentForm, so that field must be set
 * before the load. On a form error it only logs, and handleConsent is not called.
 */
package ads;

import android.util.Log;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

import wps.wpa.wifi.network.security.wps.tester.ads.SplashActivity;

public final class SplashConsentListener extends ConsentFormListener {
    public final SplashActivity splashActivity;

    public SplashConsentListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onConsentFormClosed(ConsentStatus consentStatus) {
        if (consentStatus.equals(ConsentStatus.PERSONALIZED)) {
            this.splashActivity.prefsEditor.putInt("ads_pers", 0);
            this.splashActivity.prefsEditor.commit();
            this.splashActivity.handleConsent(true);
            return;
        }
        this.splashActivity.prefsEditor.putInt("ads_pers", 1);
        this.splashActivity.prefsEditor.commit();
        this.splashActivity.handleConsent(false);
    }

    @Override
    public final void onConsentFormError(String error) {
        Log.e("Splash", "Error loading consent form: " + error);
    }

    @Override
    public final void onConsentFormLoaded() {
        this.splashActivity.consentForm.show();
    }

    @Override
    public final void onConsentFormOpened() {
    }
}
