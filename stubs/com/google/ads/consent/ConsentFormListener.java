package com.google.ads.consent;

/** Stand-in for the consent SDK's form listener. */
public abstract class ConsentFormListener {
    public abstract void onConsentFormClosed(ConsentStatus consentStatus);

    public abstract void onConsentFormError(String error);

    public abstract void onConsentFormLoaded();

    public abstract void onConsentFormOpened();
}
