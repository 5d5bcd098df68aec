/*
 * Shows the device's current DHCP-assigned addresses on one screen. onCreate binds six text views,
 * publishes the instance in the static current field and then fills the views through
 * refreshIpInfo. Any caller can run refreshIpInfo again later to re-read the Wi-Fi service into
 * whichever screen is current. The ad panel loads only when AdsUtils reports a network.
 */
package wps.wpa.wifi.network.security.wps.tester.IPinfo;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import ads.AdsUtils;
import ads.NativeAdHelper;
import wps.wpa.wifi.network.security.wps.tester.R;

/**
 * Shows the connected network's IP configuration as the Wi-Fi service's DHCP info gives it.
 */
public class IpInformation extends AppCompatActivity {
    /** The screen on show, if any; refreshIpInfo updates it. */
    public static IpInformation current;

    public TextView ipText;
    public TextView gatewayText;
    public TextView netmaskText;
    public TextView dns1Text;
    public TextView dns2Text;
    public TextView dhcpServerText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ip_information);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (AdsUtils.isNetworkAvailable(this)) {
            NativeAdHelper.loadNativeAd(this, findViewById(R.id.MainContainer), findViewById(R.id.img_square));
        }

        ipText = findViewById(R.id.tv_ip);
        gatewayText = findViewById(R.id.tv_gateway);
        netmaskText = findViewById(R.id.tv_netmask);
        dns1Text = findViewById(R.id.tv_dns1);
        dns2Text = findViewById(R.id.tv_dns2);
        dhcpServerText = findViewById(R.id.tv_dhcp_server);
        // Must be set before the refreshIpInfo call below, because refreshIpInfo reads only
        // current and returns without writing anything while it is null.
        current = this;
        refreshIpInfo();
    }

    /**
     * Re-reads the DHCP info into the screen on show; does nothing when none is.
     */
    public static void refreshIpInfo() {
        // The static field is read once into a local, so all six updates below work on the same
        // instance.
        IpInformation screen = current;
        if (screen == null) {
            return;
        }
        WifiManager wifiManager = (WifiManager) screen.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        // formatIpAddress treats the lowest byte of the int as the first octet, the order DhcpInfo
        // uses; for example 0x0101A8C0 prints as 192.168.1.1.
        screen.ipText.setText("IP address: " + Formatter.formatIpAddress(dhcpInfo.ipAddress));
        screen.gatewayText.setText("Gateway: " + Formatter.formatIpAddress(dhcpInfo.gateway));
        screen.netmaskText.setText("Netmask: " + Formatter.formatIpAddress(dhcpInfo.netmask));
        screen.dns1Text.setText("DNS 1: " + Formatter.formatIpAddress(dhcpInfo.dns1));
        screen.dns2Text.setText("DNS 2: " + Formatter.formatIpAddress(dhcpInfo.dns2));
        screen.dhcpServerText.setText("DHCP server: " + Formatter.formatIpAddress(dhcpInfo.serverAddress));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Compared with this so that a newer instance that has already taken current keeps it when
        // an older one is destroyed.
        if (current == this) {
            current = null;
        }
    }
}
