/*
 * Exercises AdManager under Robolectric through a WifiSignalGraphActivity, whose creation already
 * makes one showAd call. openSignalScreen resets the static click, retry and ad fields before
 * building that activity, and stopServing clears what AdStandIn serves after each test. The three
 * tests cover three cases: house dialogs taking turns when nothing is loaded, a loaded
 * interstitial being replaced after dismissal, and a failed interstitial leaving its native ad for
 * the dialog under both personalisation settings.
 */
package ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieTask;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import wps.wpa.wifi.network.security.wps.tester.R;
import wps.wpa.wifi.network.security.wps.tester.StrengthWiFi.WifiSignalGraphActivity;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private WifiSignalGraphActivity activity;

    @Before
    public void openSignalScreen() {
        // Running Lottie tasks on the calling thread means the banner's composition is already set
        // when the first test checks it.
        LottieTask.EXECUTOR = Runnable::run;
        // Reset so each test starts with zero counts and no loaded ads, whatever ran before it.
        AdsUtils.clickCount = 0;
        AdsUtils.retryCount = 0;
        AdManager.interstitialAd = null;
        AdManager.nativeAd = null;
        // its onCreate calls showAd once: the first house dialog
        activity = Robolectric.buildActivity(WifiSignalGraphActivity.class).setup().get();
        // Idling the main looper runs the work posted during setup, so the first house dialog is
        // already showing when a test begins.
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void stopServing() {
        AdStandIn.serve(null);
    }

    /**
     * Checks the common outcome of tapping a house dialog: it closes and starts an ACTION_VIEW
     * intent for AdsUtils.quizUrl.
     */
    private void assertTapOpensQuizAndDismisses(Dialog dialog, int id) {
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        assertFalse(dialog.isShowing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(AdsUtils.quizUrl, started.getDataString());
    }

    @Test
    public void withNothingLoadedHouseDialogsTakeTurns() {
        // First turn, opened by onCreate: the Lottie banner is visible and the image banner is
        // GONE.
        Dialog dynamic = ShadowDialog.getLatestDialog();
        LottieAnimationView banner = dynamic.findViewById(R.id.lottieBanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(banner.getComposition());
        assertEquals(View.GONE, dynamic.findViewById(R.id.imgBanner).getVisibility());
        assertTapOpensQuizAndDismisses(dynamic, R.id.lin_all_inter);

        // Second turn: a dialog with an image overlay, whose tap leads to the same quiz link.
        AdManager.showAd(activity, false);
        Dialog stat = ShadowDialog.getLatestDialog();
        assertNotNull(stat.findViewById(R.id.imgOverlay));
        assertTapOpensQuizAndDismisses(stat, R.id.lin_all_inter);

        // Third turn: its close button dismisses without starting any activity.
        AdManager.showAd(activity, false);
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotNull(again.findViewById(R.id.lottieLogo));
        again.findViewById(R.id.ImgClose).performClick();
        assertFalse(again.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // the splash's call: no house dialog
        AdManager.showAd(activity, true);
        // The latest dialog is still the third one, proving the true flag created none.
        assertSame(again, ShadowDialog.getLatestDialog());
    }

    @Test
    public void loadedInterstitialShowsFirstAndReloadsOnDismiss() {
        // While AdStandIn serves an ad, the interstitial load succeeds once the looper idles.
        AdStandIn.serve(new NativeAd());
        AdManager.activity = activity;
        AdManager.loadInterstitial();
        shadowOf(getMainLooper()).idle();
        InterstitialAd loaded = AdManager.interstitialAd;
        assertNotNull(loaded);

        // A loaded interstitial shows even on the splash call, which with nothing loaded shows no
        // dialog.
        AdManager.showAd(activity, true);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        shown.dismiss();
        shadowOf(getMainLooper()).idle();
        assertNotNull(AdManager.interstitialAd);
        // Dismissal triggers a fresh load, so a different instance ends up in the field.
        assertFalse(loaded == AdManager.interstitialAd);
    }

    @Test
    public void failedInterstitialKeepsTheNativeAdForTheDialog() {
        NativeAd ad = new NativeAd();
        ad.headline = "Fast VPN";
        ad.body = "Secure your Wi-Fi";
        AdManager.activity = activity;
        // Nothing is served yet, so this first load leaves no native ad.
        AdManager.loadInterstitial();
        shadowOf(getMainLooper()).idle();
        assertNull(AdManager.nativeAd);

        // the interstitial fails; its native fallback is served, personalised or not
        for (int personalization : new int[]{0, 1}) {
            // Cleared each round so the assertions below prove that this round's load set it.
            AdManager.nativeAd = null;
            activity.getSharedPreferences("AdsPref", 0).edit().putInt("ads_pers", personalization).commit();
            AdManager.loadInterstitial();
            AdStandIn.answer(() -> AdStandIn.serve(ad));
            // Idling for 10 ms lets the load and its fallback finish; serving is then stopped so
            // later loads find nothing.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            AdStandIn.serve(null);
            // Mirrors the ads_pers value written above: 0 in the first round and 1 in the second.
            assertEquals(personalization, AdManager.adPersonalization);
            assertNull(AdManager.interstitialAd);
            assertSame(ad, AdManager.nativeAd);
        }

        // The dialog fills the headline and body from the native ad. With no call to action or
        // icon set on the ad, the button is INVISIBLE and the icon is GONE.
        AdManager.showAd(activity, false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Fast VPN", ((TextView) dialog.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Secure your Wi-Fi", ((TextView) dialog.findViewById(R.id.ad_body)).getText().toString());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.ad_call_to_action).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ad_app_icon).getVisibility());
        // The close view dismisses the native-ad dialog.
        dialog.findViewById(R.id.closeAd).performClick();
        assertFalse(dialog.isShowing());
    }
}
