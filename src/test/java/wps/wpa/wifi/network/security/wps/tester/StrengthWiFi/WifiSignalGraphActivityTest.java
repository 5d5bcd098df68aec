/*
 * Robolectric tests for the Wi-Fi signal graph screen: each test builds the activity, moves the
 * main looper clock with tick so the activity's timed refreshers fire, then checks the text views,
 * graph series, banner container or toolbar menu. Setup clears the static ad fields and installs a
 * connected Wi-Fi reading of -70 dBm. Teardown resets the served ad and the consent flags, which
 * live in static or singleton state and would otherwise leak into the next test.
 */
package wps.wpa.wifi.network.security.wps.tester.StrengthWiFi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.material.tabs.TabLayout;
import com.jjoe64.graphview.GraphView;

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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import ads.AdManager;
import ads.AdsUtils;
import wps.wpa.wifi.network.security.wps.tester.R;

@RunWith(RobolectricTestRunner.class)
public class WifiSignalGraphActivityTest {
    /**
     * One WifiInfo per test, changed in place by setSignal and handed again to the WifiManager
     * shadow on every call.
     */
    private WifiInfo wifiInfo;

    @Before
    public void connectWifi() {
        // These are static fields, so values left by an earlier test would carry into this one.
        AdsUtils.clickCount = 0;
        AdsUtils.retryCount = 0;
        // With "on" the toolbar shows the game item, which the menu test later removes by
        // switching this to "off".
        AdsUtils.nativeAdsEnabled = "on";
        AdManager.interstitialAd = null;
        AdManager.nativeAd = null;
        // the device's level for the RSSI: half of the 0..99 levels
        ShadowWifiManager.setSignalLevelInPercent(0.5f);
        wifiInfo = ShadowWifiInfo.newInstance();
        setSignal(-70, SupplicantState.COMPLETED);
    }

    @After
    public void resetStandIns() {
        AdStandIn.serve(null);
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setInEea(false);
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setUpdateFails(false);
    }

    /**
     * Sets both the RSSI and the supplicant state before the info is installed, so the next
     * refresher tick reads the pair together.
     */
    private void setSignal(int rssi, SupplicantState state) {
        shadowOf(wifiInfo).setRssi(rssi);
        shadowOf(wifiInfo).setSupplicantState(state);
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifiManager).setConnectionInfo(wifiInfo);
    }

    /**
     * Advances the paused main looper by whole seconds, running every delayed post that falls due
     * in that span.
     */
    private static void tick(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void opensTwoTabsAndSamplesLevelAndStrength() {
        WifiSignalGraphActivity activity = Robolectric.buildActivity(WifiSignalGraphActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("WiFi Level Graph", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("WiFi Strength Graph", String.valueOf(tabs.getTabAt(1).getText()));

        // With the level set to 0.5 the screen shows 49 %, and with 1f it shows 99 %, as the next
        // test checks.
        tick(2);
        assertEquals("49 %", ((TextView) activity.findViewById(R.id.percent)).getText().toString());
        assertEquals("-70 dBm", ((TextView) activity.findViewById(R.id.signal)).getText().toString());
        GraphView level = activity.findViewById(R.id.graph_level);
        assertEquals(1, level.getSeries().size());
        // The level graph's highest Y equals the percent shown, and its Y axis tops out at 100
        // whatever the data.
        assertEquals(49.0, level.getSeries().get(0).getHighestValueY(), 0.0);
        assertEquals(29.0, level.getSeries().get(0).getHighestValueX(), 0.0);
        assertEquals(100.0, level.getViewport().getMaxY(false), 0.0);
        GraphView strength = activity.findViewById(R.id.graph_speed);
        // The strength graph plots the raw dBm value, so its highest Y is negative.
        assertEquals(-70.0, strength.getSeries().get(0).getHighestValueY(), 0.0);
    }

    @Test
    public void strengthChainEndsOnATickNotCompletedAndBothEndWithTheScreen() {
        ActivityController<WifiSignalGraphActivity> controller =
                Robolectric.buildActivity(WifiSignalGraphActivity.class).setup();
        WifiSignalGraphActivity activity = controller.get();
        tick(1);
        TextView signal = activity.findViewById(R.id.signal);
        assertEquals("-70 dBm", signal.getText().toString());

        // Two seconds in DISCONNECTED give the strength refresher a tick that reads a state other
        // than COMPLETED, which ends its chain.
        setSignal(-40, SupplicantState.DISCONNECTED);
        tick(2);
        setSignal(-40, SupplicantState.COMPLETED);
        ShadowWifiManager.setSignalLevelInPercent(1f);
        tick(3);
        // The stronger -40 dBm never appears because no strength tick ran after the chain ended.
        assertEquals("-70 dBm", signal.getText().toString());
        // the level chain has no such condition and goes on
        assertEquals("99 %", ((TextView) activity.findViewById(R.id.percent)).getText().toString());

        // a refresher running after the fragments are gone would fail on their missing context
        controller.pause().stop().destroy();
        // This test has no assertion here: it fails only if a tick after destroy throws.
        tick(3);
    }

    @Test
    public void bannerFallsBackToTheHouseBannerThatOpensTheQuizSite() {
        WifiSignalGraphActivity activity = Robolectric.buildActivity(WifiSignalGraphActivity.class).setup().get();
        tick(1);
        FrameLayout container = activity.findViewById(R.id.MainContainer);
        // The house banner is the container's last child; with no ad served it is what fills the
        // slot.
        View house = container.getChildAt(container.getChildCount() - 1);
        assertEquals(R.id.rlContainer, house.getId());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_square).getVisibility());

        house.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(AdsUtils.quizUrl, started.getDataString());
    }

    @Test
    public void servedBannerHidesThePlaceholderAndNeedsNoHouseBanner() {
        // Serving an ad before the activity starts makes the banner load succeed, so the container
        // keeps its single child.
        AdStandIn.serve(new NativeAd());
        WifiSignalGraphActivity activity = Robolectric.buildActivity(WifiSignalGraphActivity.class).setup().get();
        tick(1);
        FrameLayout container = activity.findViewById(R.id.MainContainer);
        assertEquals(1, container.getChildCount());
        assertNull(container.findViewById(R.id.rlContainer));
        assertEquals(View.GONE, activity.findViewById(R.id.img_square).getVisibility());
    }

    @Test
    public void menuSharesRatesOpensSitesAndChangesConsent() {
        WifiSignalGraphActivity activity = Robolectric.buildActivity(WifiSignalGraphActivity.class).setup().get();
        tick(1);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Present only because setup set nativeAdsEnabled to "on".
        assertNotNull(toolbar.getMenu().findItem(R.id.game));

        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing goes through a chooser, so the share intent itself is the chooser's
        // EXTRA_INTENT; its text ends with the store link built from the package name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));

        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity).clickMenuItem(R.id.game);
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdsUtils.gameUrl, game.getDataString());
        // The game page opens as a Custom Tab, recognised by the session extra that Custom Tabs
        // intents carry.
        assertTrue(game.hasExtra("android.support.customtabs.extra.SESSION"));
        shadowOf(activity).clickMenuItem(R.id.quiz);
        assertEquals(AdsUtils.quizUrl, shadowOf(activity).getNextStartedActivity().getDataString());

        shadowOf(activity).clickMenuItem(R.id.change_consent);
        tick(1);
        // Outside the EEA a consent change only shows this toast.
        assertEquals("You are not in EEA Country", ShadowToast.getTextOfLatestToast());

        ConsentInformation.getInstance(activity).setInEea(true);
        shadowOf(activity).clickMenuItem(R.id.change_consent);
        tick(1);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        form.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        tick(1);
        // The negative button stores 1 under ads_pers.
        assertEquals(1, activity.getSharedPreferences("AdsPref", 0).getInt("ads_pers", 0));

        ConsentInformation.getInstance(activity).setUpdateFails(true);
        shadowOf(activity).clickMenuItem(R.id.change_consent);
        // Taken before the looper runs, so the check below is on the dialog shown by the click
        // once the failing update has ended.
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        tick(1);
        assertFalse(progress.isShowing());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(activity).clickMenuItem(R.id.change_consent);
        // With no active network, consent changes and the quiz link do nothing but toast or start
        // nothing.
        assertEquals("Please Enable Internet Connection.", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).clickMenuItem(R.id.quiz);
        assertNull(shadowOf(activity).getNextStartedActivity());

        AdsUtils.nativeAdsEnabled = "off";
        // The menu is rebuilt on the next looper pass, without the game item but still with share.
        activity.invalidateOptionsMenu();
        tick(1);
        assertNull(toolbar.getMenu().findItem(R.id.game));
        assertFalse(toolbar.getMenu().findItem(R.id.share) == null);
    }
}
