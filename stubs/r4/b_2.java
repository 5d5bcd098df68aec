package r4;

import com.google.android.gms.ads.MediaContent;

import n5.sv;

/**
 * Stand-in for the ad SDK's native ad, under the name the app calls it by: one ad's assets, each
 * null when the ad has none. a advertiser, b body, c call to action, d headline, e icon, f media,
 * g price, i star rating, j store.
 */
public class b_2 {
    public String advertiser;
    public String body;
    public String callToAction;
    public String headline;
    public sv icon;
    public final MediaContent mediaContent = new MediaContent();
    public String price;
    public Double starRating;
    public String store;

    public String a() { return advertiser; }
    public String b() { return body; }
    public String c() { return callToAction; }
    public String d() { return headline; }
    public sv e() { return icon; }
    public MediaContent f() { return mediaContent; }
    public String g() { return price; }
    public Double i() { return starRating; }
    public String j() { return store; }

    /** The native ad's loaded-listener. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
