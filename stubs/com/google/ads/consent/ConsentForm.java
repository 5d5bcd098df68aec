package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

/**
 * Stand-in for the consent SDK's consent form: it loads (answered on the main looper), then shows a
 * plain dialog with the offered choices and reports the one taken to the listener.
 */
public final class ConsentForm {
    private final Builder builder;

    public ConsentForm(Builder builder) {
        this.builder = builder;
    }

    /**
     * Loads nothing; it always reports success on the main looper, unlike the SDK's form, which
     * loads a web page and can fail.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> builder.listener.onConsentFormLoaded());
    }

    /**
     * Shows even before load has finished, where the SDK's form reports an error instead.
     */
    public void show() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context)
                .setTitle("Ads")
                .setMessage("Privacy policy: " + builder.privacyUrl)
                .setCancelable(false);
        if (builder.personalizedOption) {
            dialog.setPositiveButton("Personalised ads", (d, which) -> choose(ConsentStatus.PERSONALIZED));
        }
        if (builder.nonPersonalizedOption) {
            dialog.setNegativeButton("Non-personalised ads", (d, which) -> choose(ConsentStatus.NON_PERSONALIZED));
        }
        dialog.show();
        builder.listener.onConsentFormOpened();
    }

    private void choose(ConsentStatus status) {
        ConsentInformation.getInstance(builder.context).setConsentStatus(status);
        builder.listener.onConsentFormClosed(status);
    }

    public static final class Builder {
        final Context context;
        final URL privacyUrl;
        ConsentFormListener listener;
        boolean personalizedOption;
        boolean nonPersonalizedOption;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            this.personalizedOption = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            this.nonPersonalizedOption = true;
            return this;
        }
    }
}
