/*
 * Runs the launch sequence. onCreate checks the network, asks the consent SDK for the user's
 * status, and either builds a consent form or goes straight to handleConsent. handleConsent saves
 * the choice in the AdsPref preferences, starts the interstitial load through AdManager and starts
 * a SplashTimer. finishSplash asks AdManager to show its ad, then opens MainActivity and closes
 * the splash. Offline, only the timer starts and no consent is stored.
 */
package wps.wpa.wifi.network.security.wps.tester.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

import ads.AdManager;
import ads.AdsUtils;
import ads.SplashConsentListener;
import ads.SplashTimer;
import wps.wpa.wifi.network.security.wps.tester.MainActivity;
import wps.wpa.wifi.network.security.wps.tester.R;

/**
 * Launch screen: settles ad consent, starts the interstitial load, then opens the main screen.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Timer length in milliseconds (3000, three seconds), used on both the offline and online
     * paths.
     */
    public static final long SPLASH_MILLIS = 3000;

    public SharedPreferences.Editor prefsEditor;
    public ConsentForm consentForm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Kept as a field because handleConsent writes through it later, from inside the consent
        // callbacks.
        prefsEditor = getSharedPreferences("AdsPref", Context.MODE_PRIVATE).edit();

        // Offline there is no consent to ask and no ad to load.
        if (!AdsUtils.isNetworkAvailable(this)) {
            new SplashTimer(this, SPLASH_MILLIS).start();
            return;
        }
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        consentInformation.requestConsentInfoUpdate(new String[]{"pub-0000000000000000"}, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // The form is built only when the request is in the EEA or of unknown location and
                // the status is still UNKNOWN. Any other status passes true unless it is
                // NON_PERSONALIZED, so PERSONALIZED, and UNKNOWN outside the EEA, both count as
                // personalized.
                if (consentInformation.isRequestLocationInEeaOrUnknown() && consentStatus == ConsentStatus.UNKNOWN) {
                    showConsentForm();
                } else {
                    handleConsent(consentStatus != ConsentStatus.NON_PERSONALIZED);
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo() {
                // A failed status lookup falls back to personalized ads.
                handleConsent(true);
            }
        });
    }

    public void showConsentForm() {
        // If the privacy link string is malformed, the exception is logged and the builder
        // receives null.
        URL url = null;
        try {
            url = new URL(getString(R.string.privacy_link));
        } catch (MalformedURLException e) {
            Log.e("Splash", "Error processing privacy policy url", e);
        }
        ConsentForm.Builder builder = new ConsentForm.Builder(this, url);
        // The form's outcome goes to SplashConsentListener; the form offers both the personalized
        // and the non-personalized option.
        builder.withListener(new SplashConsentListener(this));
        builder.withPersonalizedAdsOption();
        builder.withNonPersonalizedAdsOption();
        consentForm = new ConsentForm(builder);
        // Held in a field so the form stays reachable after this method returns.
        consentForm.load();
    }

    /**
     * Stores the choice as ads_pers (0 personalized, 1 not), then starts the interstitial load and
     * the timer.
     */
    public void handleConsent(boolean personalized) {
        prefsEditor.putInt("ads_pers", personalized ? 0 : 1);
        // commit writes synchronously, so ads_pers is stored before loadInterstitial runs;
        // AdManagerTest shows that load copying the value into AdManager.adPersonalization.
        prefsEditor.commit();
        // AdManager keeps this activity in a static field, set here before the load that follows.
        AdManager.activity = this;
        AdManager.loadInterstitial();
        new SplashTimer(this, SPLASH_MILLIS).start();
    }

    public void finishSplash() {
        // The true flag marks the splash call; AdManagerTest shows that with nothing loaded this
        // call opens no house dialog.
        AdManager.showAd(this, true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
