package com.google.ads.consent;

/** Stand-in for the consent SDK's info-update listener: b on success with the status, a on failure. */
public interface ConsentInfoUpdateListener {
    void b(ConsentStatus consentStatus);

    void a();
}
