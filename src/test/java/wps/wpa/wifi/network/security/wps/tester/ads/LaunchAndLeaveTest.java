/*
 * Robolectric tests for the ad flow around launch and return: SplashActivity's consent check,
 * interstitial load and timed move to the main screen, the app-open ad that the AppOpenManager
 * application shows when the app comes back to the front, and ThankyouActivity's rate dialog.
 * Static fields on AdManager and AppOpenManager are cleared before each test; the served ad and
 * the EEA flag are reset after it. idle runs only tasks already due on the paused main looper, so
 * the splash timer needs idleFor.
 */
package wps.wpa.wifi.network.security.wps.tester.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.AdManager;
import wps.wpa.wifi.network.security.wps.tester.MainActivity;
import wps.wpa.wifi.network.security.wps.tester.R;
import wps.wpa.wifi.network.security.wps.tester.wifi_info.WifiInfoMainActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndLeaveTest {

    @Before
    public void resetAds() {
        AdManager.interstitialAd = null;
        AdManager.activity = null;
        // A static gate: while true, no further app-open ad is shown.
        AppOpenManager.isShowingAd = false;
    }

    @After
    public void resetStandIns() {
        AdStandIn.serve(null);
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setInEea(false);
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void launchOutsideTheEeaLoadsTheInterstitialAndOpensTheMainScreenAfterTheTimer() {
        // A served ad makes the interstitial load succeed.
        AdStandIn.serve(new NativeAd());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertSame(splash, AdManager.activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNotNull(AdManager.interstitialAd);
        // Outside the EEA no consent form appears and the splash registers itself with AdManager
        // at once, but nothing starts before the timer.
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the loaded interstitial
        // -1 as default tells "never written" apart from the stored 0 for the non-EEA case.
        assertEquals(0, splash.getSharedPreferences("AdsPref", 0).getInt("ads_pers", -1));
    }

    @Test
    public void launchInTheEeaAsksForConsentAndStoresTheChoice() {
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setInEea(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // In the EEA the splash waits for the consent choice before registering with AdManager.
        assertNull(AdManager.activity);

        form.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, splash.getSharedPreferences("AdsPref", 0).getInt("ads_pers", -1));
        assertSame(splash, AdManager.activity);

        // the next launch knows the choice and asks no more
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // The latest dialog is still the first form, so the second launch showed no new one.
        assertSame(form, ShadowAlertDialog.getLatestAlertDialog());
        assertSame(again, AdManager.activity);
        assertEquals(1, again.getSharedPreferences("AdsPref", 0).getInt("ads_pers", -1));
    }

    @Test
    public void appOpenAdShowsOnceWhenTheAppComesToTheFrontAndReloads() {
        // The cast holds only because the test application is an AppOpenManager.
        AppOpenManager app = (AppOpenManager) RuntimeEnvironment.getApplication();
        ActivityController<WifiInfoMainActivity> screen = Robolectric.buildActivity(WifiInfoMainActivity.class).setup();
        idle();
        assertNull(app.appOpenAd);
        // The first launch had no ad loaded, so nothing shows.
        assertNull(ShadowDialog.getLatestDialog());

        screen.pause().stop();
        AdStandIn.serve(new NativeAd());
        app.loadAd();
        idle();
        AppOpenAd loaded = app.appOpenAd;
        assertNotNull(loaded);
        // Coming back to the front with a loaded ad shows it and raises the static flag.
        screen.start().resume();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(AppOpenManager.isShowingAd);

        Robolectric.buildActivity(WifiInfoMainActivity.class).setup();
        // A new screen while the ad is up shows no second ad, because the flag blocks it.
        assertSame(ad, ShadowDialog.getLatestDialog());

        ad.dismiss();
        idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(app.appOpenAd);
        // Dismissing clears the flag and loads a new ad object in place of the shown one.
        assertNotSame(loaded, app.appOpenAd);
    }

    @Test
    public void thankYouRateButtonOpensTheStoreOrAsksForInternet() {
        ThankyouActivity online = Robolectric.buildActivity(ThankyouActivity.class).setup().get();
        assertTrue(online.rateDialog.isShowing());
        online.rateDialog.findViewById(R.id.btn_rate).performClick();
        assertEquals("market://details?id=" + online.getPackageName(),
                shadowOf(online).getNextStartedActivity().getDataString());
        assertFalse(online.rateDialog.isShowing());

        ConnectivityManager connectivity = (ConnectivityManager) online.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The connectivity shadow belongs to the application, so a null active network also holds
        // for this second activity.
        ThankyouActivity offline = Robolectric.buildActivity(ThankyouActivity.class).setup().get();
        offline.rateDialog.findViewById(R.id.btn_rate).performClick();
        assertEquals("Please Enable Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(offline).getNextStartedActivity());
        assertFalse(offline.rateDialog.isShowing());

        ThankyouActivity closing = Robolectric.buildActivity(ThankyouActivity.class).setup().get();
        closing.rateDialog.findViewById(R.id.btn_close).performClick();
        assertFalse(closing.rateDialog.isShowing());
    }
}
