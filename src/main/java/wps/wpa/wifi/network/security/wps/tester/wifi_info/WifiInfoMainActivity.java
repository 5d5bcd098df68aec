/*
 * Fills a static screen once from the Wi-Fi service's current connection info. onCreate reads
 * WifiInfo a single time and writes the SSID, BSSID, IP address, MAC address, link speed,
 * frequency and signal into seven text views. Nothing refreshes these values while the screen
 * stays open. The ad panel loads only when AdsUtils reports a network.
 */
package wps.wpa.wifi.network.security.wps.tester.wifi_info;

import android.content.Context;
import android.net.wifi.WifiInfo;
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
 * Shows the details of the connected Wi-Fi network.
 */
public class WifiInfoMainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_info);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (AdsUtils.isNetworkAvailable(this)) {
            NativeAdHelper.loadNativeAd(this, findViewById(R.id.MainContainer), findViewById(R.id.img_square));
        }

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // getSSID wraps a UTF-8 name in double quotes, so the label shows the quotes as well. The
        // IP address uses the same low-byte-first formatting as the DHCP screen, and speed,
        // frequency and signal carry Mbps, MHz and dBm units.
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        ((TextView) findViewById(R.id.tv_ssid)).setText("SSID: " + wifiInfo.getSSID());
        ((TextView) findViewById(R.id.tv_bssid)).setText("BSSID: " + wifiInfo.getBSSID());
        ((TextView) findViewById(R.id.tv_ip)).setText("IP address: " + Formatter.formatIpAddress(wifiInfo.getIpAddress()));
        ((TextView) findViewById(R.id.tv_mac)).setText("MAC address: " + wifiInfo.getMacAddress());
        ((TextView) findViewById(R.id.tv_link_speed)).setText("Link speed: " + wifiInfo.getLinkSpeed() + " Mbps");
        ((TextView) findViewById(R.id.tv_frequency)).setText("Frequency: " + wifiInfo.getFrequency() + " MHz");
        ((TextView) findViewById(R.id.tv_signal)).setText("Signal: " + wifiInfo.getRssi() + " dBm");
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
