/*
 * Builds a one-shot list of nearby networks from the Wi-Fi service's latest scan results. onCreate
 * turns each ScanResult into a five-line text row and hands the rows to a plain ArrayAdapter. The
 * security label comes from the static security method, which reads only the capabilities string,
 * and the WPS flag from whether that string contains WPS. No scan is started here, so the list
 * shows whatever results the service already holds and does not refresh.
 */
package wps.wpa.wifi.network.security.wps.tester.WiFiWPS;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import ads.AdsUtils;
import ads.NativeAdHelper;
import wps.wpa.wifi.network.security.wps.tester.R;

/**
 * Lists the nearby networks from the last Wi-Fi scan, each with whether it has WPS on.
 */
public class WPSWiFiActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wps);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (AdsUtils.isNetworkAvailable(this)) {
            NativeAdHelper.loadNativeAd(this, findViewById(R.id.MainContainer), findViewById(R.id.img_square));
        }

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ArrayList<String> rows = new ArrayList<>();
        // One row per result, in the order the service returns them; an empty result list leaves
        // the list empty.
        for (ScanResult result : wifiManager.getScanResults()) {
            rows.add(result.SSID
                    + "\nBSSID: " + result.BSSID
                    + "\nSignal: " + result.level + " dBm"
                    + "\nSecurity: " + security(result.capabilities)
                    + "\nWPS: " + (result.capabilities.contains("WPS") ? "On" : "Off"));
        }
        ListView list = findViewById(R.id.wps_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    /**
     * The strongest scheme the capabilities name, for example "[WPA2-PSK-CCMP][WPS][ESS]" gives WPA2.
     */
    public static String security(String capabilities) {
        // The checks run from strongest to weakest and the first match wins. WPA2 must be tested
        // before WPA because "WPA2" contains "WPA": "[WPA-PSK-TKIP][WPA2-PSK-CCMP][ESS]" returns
        // WPA2, while "[ESS]" matches nothing and returns Open.
        if (capabilities.contains("SAE")) {
            return "WPA3";
        } else if (capabilities.contains("WPA2") || capabilities.contains("RSN")) {
            return "WPA2";
        } else if (capabilities.contains("WPA")) {
            return "WPA";
        } else if (capabilities.contains("WEP")) {
            return "WEP";
        }
        return "Open";
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
