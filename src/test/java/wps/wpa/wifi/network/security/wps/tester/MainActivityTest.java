/*
 * Robolectric tests of the main screen and the screens its tiles open, with device state set
 * through shadows. Before each test, setUpDevice installs fixed DHCP values and a connected Wi-Fi
 * network, and setWifi switches Wi-Fi between connected and disconnected. After each test, the
 * served ad and consent flags are put back. A local HTTP server started once for the class is set
 * as the HTTP proxy, so the external IP lookup is answered inside the test JVM. The tests cover
 * network info, Wi-Fi gated tile navigation, the WPS scan list, the Wi-Fi and IP info screens, the
 * location permission loop, the native ad fallback and the consent menu, and several idle the main
 * looper before asserting.
 */
package wps.wpa.wifi.network.security.wps.tester;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.AdStandIn;
import com.sun.net.httpserver.HttpServer;

import externalip.ExternalIpServer;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import wps.wpa.wifi.network.security.wps.tester.IPinfo.IpInformation;
import wps.wpa.wifi.network.security.wps.tester.StrengthWiFi.WifiSignalGraphActivity;
import wps.wpa.wifi.network.security.wps.tester.WiFiWPS.WPSWiFiActivity;
import wps.wpa.wifi.network.security.wps.tester.wifi_info.WifiInfoMainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Static because it is started once for the class; its port becomes the HTTP proxy port.
     */
    private static HttpServer externalIpServer;
    private WifiManager wifiManager;
    /**
     * Kept as a field so a test can change a value and install it again with setDhcpInfo.
     */
    private DhcpInfo dhcpInfo;

    /** Runs until the JVM ends, so tasks still running after a test keep reaching it. */
    @BeforeClass
    public static void startExternalIpServer() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back from the server's
        // address.
        externalIpServer = ExternalIpServer.start(0);
        // These standard Java properties send plain HTTP requests from HttpURLConnection through
        // the given proxy, so the external IP lookup reaches the local server whatever host it
        // names.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(externalIpServer.getAddress().getPort()));
    }

    @Before
    public void setUpDevice() {
        wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        dhcpInfo = new DhcpInfo();
        dhcpInfo.ipAddress = 0x2A01A8C0; // 192.168.1.42, as Formatter reads it
        dhcpInfo.gateway = 0x0101A8C0;
        dhcpInfo.netmask = 0x00FFFFFF;
        dhcpInfo.dns1 = 0x08080808;
        dhcpInfo.serverAddress = 0x0101A8C0;
        shadowOf(wifiManager).setDhcpInfo(dhcpInfo);
        // Every test starts with Wi-Fi connected; tests that need otherwise call setWifi(false).
        setWifi(true);
    }

    @After
    public void resetStandIns() {
        AdStandIn.serve(null);
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setInEea(false);
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setUpdateFails(false);
    }

    private void setWifi(boolean connected) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are state, type, subtype, available and connected. Mobile is always
        // disconnected here, so the Wi-Fi flag alone decides connectivity.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, false));
        // The active network is the Wi-Fi entry in both states, so only its connected flag differs
        // between them.
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // idleFor advances the looper clock by 100 ms and runs tasks due within that window, which
        // an idle at the current time would leave queued.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void showsTheGatewayAndTheExternalIp() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The external IP arrives from work off the main thread. Each round sleeps 50 ms and then
        // runs what was posted back, giving up after 100 rounds, about five seconds.
        for (int i = 0; i < 100 && text(activity, R.id.tv_ExternalIP).isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("127.0.0.1", text(activity, R.id.tv_ExternalIP));
        // The gateway comes from the DHCP info set in setUpDevice.
        assertEquals("192.168.1.1", text(activity, R.id.tv_Gateway));

        // With mobile data on as well, or with no mobile radio, the gateway is still read.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, true));
        dhcpInfo.gateway = 0xFE01A8C0;
        shadowOf(wifiManager).setDhcpInfo(dhcpInfo);
        // refreshNetworkInfo re-reads network state on the existing activity without rebuilding
        // it.
        activity.refreshNetworkInfo();
        assertEquals("192.168.1.254", text(activity, R.id.tv_Gateway));
        // Clearing the mobile entry and restoring the gateway tests the no-radio case with a value
        // that differs from the one shown.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        dhcpInfo.gateway = 0x0101A8C0;
        shadowOf(wifiManager).setDhcpInfo(dhcpInfo);
        activity.refreshNetworkInfo();
        assertEquals("192.168.1.1", text(activity, R.id.tv_Gateway));
    }

    @Test
    public void tilesOpenTheirScreensOnlyWithWifi() {
        // Tiles and screens are matched by index.
        int[] tiles = {R.id.linWPS, R.id.linWifiInfo, R.id.linIpInfo, R.id.linSignal};
        Class<?>[] screens = {WPSWiFiActivity.class, WifiInfoMainActivity.class, IpInformation.class,
                WifiSignalGraphActivity.class};

        // Location permission is granted before the activity is built, unlike in
        // locationPermissionLoop.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        setWifi(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int tile : tiles) {
            // Cleared so the latest toast can only come from this tap.
            ShadowToast.reset();
            activity.findViewById(tile).performClick();
            assertEquals("Please connect to Wifi Network", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }

        // Connecting, then disconnecting, while the screen is up is seen on the next tap.
        setWifi(true);
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            // Each getNextStartedActivity call removes the intent it returns, so each check sees
            // the start from its own tap.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        setWifi(false);
        // The tap right after disconnecting starts nothing.
        activity.findViewById(R.id.linSignal).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wpsScreenTellsNetworksWithWpsApart() {
        // The arguments are SSID, BSSID, capabilities, level in dBm and frequency. The list shows
        // WPS On where the [WPS] tag is present and Off without it.
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Home", "aa:bb:cc:00:00:01", "[WPA2-PSK-CCMP][WPS][ESS]", -50, 2412),
                ShadowScanResult.newInstance("Cafe", "aa:bb:cc:00:00:02", "[WPA-PSK-TKIP][ESS]", -80, 5180)));
        WPSWiFiActivity activity = Robolectric.buildActivity(WPSWiFiActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.wps_list);
        assertEquals(2, list.getAdapter().getCount());
        // WPA2-PSK maps to WPA2 and WPA-PSK to WPA.
        assertEquals("Home\nBSSID: aa:bb:cc:00:00:01\nSignal: -50 dBm\nSecurity: WPA2\nWPS: On", list.getAdapter().getItem(0));
        assertEquals("Cafe\nBSSID: aa:bb:cc:00:00:02\nSignal: -80 dBm\nSecurity: WPA\nWPS: Off", list.getAdapter().getItem(1));
        // A capabilities string with no key tokens is Open, and RSN-SAE is reported as WPA3.
        assertEquals("Open", WPSWiFiActivity.security("[ESS]"));
        assertEquals("WEP", WPSWiFiActivity.security("[WEP][ESS]"));
        assertEquals("WPA3", WPSWiFiActivity.security("[RSN-SAE-CCMP][ESS]"));
    }

    @Test
    public void wifiInfoAndIpInfoScreensShowTheServiceValues() {
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID("Home");
        shadowOf(wifiInfo).setBSSID("aa:bb:cc:00:00:01");
        shadowOf(wifiInfo).setRssi(-60);
        shadowOf(wifiInfo).setLinkSpeed(144);
        shadowOf(wifiInfo).setFrequency(2437);
        shadowOf(wifiManager).setConnectionInfo(wifiInfo);
        WifiInfoMainActivity info = Robolectric.buildActivity(WifiInfoMainActivity.class).setup().get();
        // The screen shows the SSID in quotes, and each value carries its unit.
        assertEquals("SSID: \"Home\"", text(info, R.id.tv_ssid));
        assertEquals("BSSID: aa:bb:cc:00:00:01", text(info, R.id.tv_bssid));
        assertEquals("Link speed: 144 Mbps", text(info, R.id.tv_link_speed));
        assertEquals("Frequency: 2437 MHz", text(info, R.id.tv_frequency));
        assertEquals("Signal: -60 dBm", text(info, R.id.tv_signal));

        IpInformation ip = Robolectric.buildActivity(IpInformation.class).setup().get();
        // These values come from the DHCP info installed in setUpDevice.
        assertEquals("IP address: 192.168.1.42", text(ip, R.id.tv_ip));
        assertEquals("Gateway: 192.168.1.1", text(ip, R.id.tv_gateway));
        assertEquals("Netmask: 255.255.255.0", text(ip, R.id.tv_netmask));
        assertEquals("DNS 1: 8.8.8.8", text(ip, R.id.tv_dns1));
        assertEquals("DHCP server: 192.168.1.1", text(ip, R.id.tv_dhcp_server));
        dhcpInfo.gateway = 0xFE01A8C0;
        shadowOf(wifiManager).setDhcpInfo(dhcpInfo);
        // Although refreshIpInfo is static, it updates the screen built above.
        IpInformation.refreshIpInfo();
        assertEquals("Gateway: 192.168.1.254", text(ip, R.id.tv_gateway));
    }

    @Test
    public void locationPermissionLoop() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Built without location permission, the activity requests ACCESS_FINE_LOCATION with
        // request code 1.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        shadowOf(activity).getNextStartedActivityForResult(); // the permission request itself

        // A denial is not asked again on the resume that follows it, only on a later one.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{-1, -1, -1});
        controller.pause().resume();
        // The same request object means that resume made no new request; the next resume does make
        // one.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
        controller.pause().resume();
        assertNotSame(request, shadowOf(activity).getLastRequestedPermission());
        // Drains the recorded start so the next check sees only new ones.
        shadowOf(activity).getNextStartedActivityForResult();

        // With one entry granted (0), the activity opens location source settings with request
        // code 105.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{-1, 0, -1});
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(105, settings.requestCode);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());

        // Cancelling the settings screen shows a dialog whose positive button opens settings again
        // with the same code.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(105, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // After a second cancel, the negative button closes the dialog and nothing is started.
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(again.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Once coarse location is granted, an OK result shows no new dialog, since the latest one
        // is still the dismissed dialog.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertTrue(ShadowDialog.getLatestDialog() == again);
    }

    @Test
    public void nativeAdFallsBackToTheHouseAdOrShowsTheServedAd() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Nothing is served here, so after idling the house ad sits in MainContainer and the
        // square image is hidden.
        idle();
        FrameLayout container = activity.findViewById(R.id.MainContainer);
        View house = container.findViewById(R.id.rlContainer);
        assertEquals(View.GONE, activity.findViewById(R.id.img_square).getVisibility());
        house.performClick();
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(ads.AdsUtils.quizUrl, quiz.getDataString());

        NativeAd ad = new NativeAd();
        ad.headline = "Fast VPN";
        ad.body = "Secure your Wi-Fi";
        AdStandIn.serve(ad);
        for (int personalization : new int[]{0, 1}) {
            // Written before each activity is built, so that activity reads the personalization
            // value.
            activity.getSharedPreferences("AdsPref", 0).edit().putInt("ads_pers", personalization).commit();
            MainActivity served = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle();
            assertEquals("Fast VPN", text(served, R.id.ad_headline));
            assertEquals("Secure your Wi-Fi", text(served, R.id.ad_body));
            // A served ad hides the close button and leaves no house ad.
            assertEquals(View.GONE, served.findViewById(R.id.closeAd).getVisibility());
            assertNull(served.findViewById(R.id.rlContainer));
        }
    }

    @Test
    public void changeConsentMenuShowsTheFormInTheEea() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the consent update failing, the progress dialog the menu opens must be dismissed
        // after idling.
        ConsentInformation.getInstance(activity).setUpdateFails(true);
        shadowOf(activity).clickMenuItem(R.id.change_consent);
        Dialog progress = ShadowDialog.getLatestDialog();
        idle();
        assertFalse(progress.isShowing());
        ConsentInformation.getInstance(activity).setUpdateFails(false);

        // Inside the EEA the consent form appears, and its positive button stores ads_pers 0. The
        // read default of -1 tells a missing value apart from 0.
        ConsentInformation.getInstance(activity).setInEea(true);
        shadowOf(activity).clickMenuItem(R.id.change_consent);
        idle();
        android.app.AlertDialog form = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, activity.getSharedPreferences("AdsPref", 0).getInt("ads_pers", -1));
    }
}
