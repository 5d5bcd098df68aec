/*
 * Shows a consent form and saves the choice in the AdsPref preferences as ads_pers: 0 for
 * personalized and 1 for anything else. Banner loading reads this value later. requestConsent
 * builds the form with both ad options and a listener, stores it in consentForm and loads it. The
 * listener shows the form once it has loaded and writes the preference when it closes.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

import wps.wpa.wifi.network.security.wps.tester.R;

public final class ConsentManager {
    public ConsentForm consentForm;
    public Context context;
    public SharedPreferences.Editor prefsEditor;

    public ConsentManager(Context context) {
        this.context = context;
        this.prefsEditor = context.getSharedPreferences("AdsPref", Context.MODE_PRIVATE).edit();
    }

    public final void requestConsent() {
        URL url;
        try {
            url = new URL(this.context.getString(R.string.privacy_link));
        } catch (MalformedURLException e) {
            Log.e("Concent Class", "Error processing privacy policy url", e);
            // A malformed privacy_link leaves url null, and the form is still built with that
            // null.
            url = null;
        }



        ConsentForm.Builder builder = new ConsentForm.Builder(this.context, url);
        builder.withListener(new ConsentFormListener() {
            @Override
            public final void onConsentFormClosed(ConsentStatus consentStatus) {
                if (consentStatus.equals(ConsentStatus.PERSONALIZED)) {
                    ConsentManager.this.prefsEditor.putInt("ads_pers", 0);
                    // commit writes synchronously, so the value is stored before the callback
                    // returns.
                    ConsentManager.this.prefsEditor.commit();
                    return;
                }
                // Every status other than PERSONALIZED, including an unknown one, is saved as 1,
                // meaning non-personalized.
                ConsentManager.this.prefsEditor.putInt("ads_pers", 1);
                ConsentManager.this.prefsEditor.commit();
            }

            @Override
            public final void onConsentFormError(String error) {
                Log.e("Concent Class", "Error loading consent form: " + error);
            }

            @Override
            public final void onConsentFormLoaded() {
                ConsentManager.this.consentForm.show();
            }

            @Override
            public final void onConsentFormOpened() {
            }
        });
        builder.withPersonalizedAdsOption();
        builder.withNonPersonalizedAdsOption();
        ConsentForm form = new ConsentForm(builder);
        // The field must be set before load(), because onConsentFormLoaded reads consentForm to
        // show it.
        this.consentForm = form;
        form.load();
    }
}
