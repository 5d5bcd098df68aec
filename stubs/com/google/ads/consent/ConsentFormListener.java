package com.google.ads.consent;

/** Stand-in for the consent SDK's form listener: a closed with the choice, b error, c loaded, d opened. */
public abstract class ConsentFormListener {
    public abstract void a(ConsentStatus consentStatus);

    public abstract void b(String error);

    public abstract void c();

    public abstract void d();
}
