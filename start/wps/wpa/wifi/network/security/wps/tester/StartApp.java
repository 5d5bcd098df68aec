/*
 * Reads stubs/device.properties, routes the app's HTTP through ExternalIpServer as a proxy on a
 * free port, and fakes the Wi-Fi connection, DHCP lease and network state through Robolectric
 * shadows before any screen starts. It then runs the splash until its timer fires, builds
 * MainActivity from the intent the splash started, waits for the external IP field to fill, and
 * prints every visible non-empty text.
 */
package wps.wpa.wifi.network.security.wps.tester;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import externalip.ExternalIpServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.time.Duration;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import wps.wpa.wifi.network.security.wps.tester.ads.SplashActivity;

/**
 * The README's start command, not a test: starts the app from its launcher in Robolectric, on the
 * Wi-Fi network that stubs/device.properties describes and with the external-IP stand-in server
 * running, lets the splash finish and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Loaded at the start of start() and read by address, so address must not run before the load.
     */
    private Properties device;

    @Test
    public void start() throws Exception {
        device = new Properties();
        try (InputStream in = new FileInputStream("stubs/device.properties")) {
            device.load(in);
        }
        // Port 0 lets the system choose a free port; the proxy properties then send plain HTTP
        // requests to that server.
        HttpServer server = ExternalIpServer.start(0);
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        Context app = RuntimeEnvironment.getApplication();
        // Granted before any activity exists, so permission checks made during startup find it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID(device.getProperty("wifi.ssid"));
        shadowOf(wifiInfo).setBSSID(device.getProperty("wifi.bssid"));
        shadowOf(wifiInfo).setRssi(Integer.parseInt(device.getProperty("wifi.rssi")));
        shadowOf(wifiInfo).setLinkSpeed(Integer.parseInt(device.getProperty("wifi.linkSpeed")));
        shadowOf(wifiInfo).setFrequency(Integer.parseInt(device.getProperty("wifi.frequency")));
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName(device.getProperty("wifi.ip")));
        shadowOf(wifiInfo).setSupplicantState(SupplicantState.COMPLETED);
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifiManager).setConnectionInfo(wifiInfo);
        // DhcpInfo holds each IPv4 address as an int, packed by address.
        DhcpInfo dhcpInfo = new DhcpInfo();
        dhcpInfo.ipAddress = address("wifi.ip");
        dhcpInfo.gateway = address("dhcp.gateway");
        dhcpInfo.netmask = address("dhcp.netmask");
        dhcpInfo.dns1 = address("dhcp.dns1");
        dhcpInfo.dns2 = address("dhcp.dns2");
        dhcpInfo.serverAddress = address("dhcp.server");
        shadowOf(wifiManager).setDhcpInfo(dhcpInfo);

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Arguments: state, type, subtype 0, available, connected; the mobile entry below is
        // available but not connected.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, true);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, false));
        shadowOf(connectivity).setActiveNetworkInfo(wifi);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The extra 100 ms makes sure the timer posted for exactly SPLASH_MILLIS has run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS + 100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Robolectric records the started intent without launching it, so the main screen is built
        // here from that intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView externalIp = main.findViewById(R.id.tv_ExternalIP);
        // At most 100 rounds of 50 ms, about five seconds: the real sleep gives the lookup time to
        // reach the server, and idleFor runs the UI update it posts; the loop stops once the field
        // has text.
        for (int i = 0; i < 100 && externalIp.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        System.out.println("== main screen ==");
        print(main.getWindow().getDecorView());
        server.stop(0);
    }

    private int address(String key) throws Exception {
        byte[] b = InetAddress.getByName(device.getProperty(key)).getAddress();
        return (b[0] & 0xff) | (b[1] & 0xff) << 8 | (b[2] & 0xff) << 16 | (b[3] & 0xff) << 24;
    }

    /**
     * Depth-first walk that prints each shown TextView with text and descends only into
     * ViewGroups.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
