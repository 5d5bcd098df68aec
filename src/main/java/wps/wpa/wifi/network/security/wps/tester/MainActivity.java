/*
 * Serves as the app's home screen: it shows the gateway and external IP of the current Wi-Fi
 * connection and sends taps on four tiles to the WPS, Wi-Fi info, IP info and signal graph
 * screens, each only while Wi-Fi is connected. onCreate checks Wi-Fi once; if it is connected it
 * starts ExternalIpTask, whose background fetch writes externalIp and whose onPostExecute calls
 * refreshNetworkInfo, which fills gateway and writes both values into the two text views. onResume
 * asks for location and storage permissions with request code 1, onRequestPermissionsResult then
 * opens location settings with request code 105, and onActivityResult prompts again through a
 * dialog while location is still not granted. The options menu hands consent, link and share
 * actions to helpers in the ads package.
 */
package wps.wpa.wifi.network.security.wps.tester;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import ads.AdsUtils;
import ads.ConsentManager;
import ads.NativeAdPopulator;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

import wps.wpa.wifi.network.security.wps.tester.IPinfo.IpInformation;
import wps.wpa.wifi.network.security.wps.tester.StrengthWiFi.WifiSignalGraphActivity;
import wps.wpa.wifi.network.security.wps.tester.WiFiWPS.WPSWiFiActivity;
import wps.wpa.wifi.network.security.wps.tester.wifi_info.WifiInfoMainActivity;

public class MainActivity extends AppCompatActivity {
    
    public Toolbar toolbar;
    /**
     * Both context and activity hold this same instance; hasLocationPermissions reads context and
     * onResume passes activity to the permission request.
     */
    public MainActivity context;
    public MainActivity activity;
    public FrameLayout mainContainer;
    public ConsentManager consentManager;
    public LinearLayout wpsLayout;
    public LinearLayout wifiInfoLayout;
    public LinearLayout signalLayout;
    public LinearLayout ipInfoLayout;
    /**
     * Assigned only in onCreate's Wi-Fi-connected branch, which is also the only place
     * ExternalIpTask starts, so refreshNetworkInfo runs only after this is set.
     */
    public WifiManager wifiManager;
    /**
     * Stays null until refreshNetworkInfo sees a Wi-Fi connection and formats the DHCP gateway
     * address.
     */
    public String gateway;
    /**
     * Written on the background thread in doInBackground and read on the UI thread in
     * refreshNetworkInfo; AsyncTask makes the background writes visible to onPostExecute.
     */
    public String externalIp;
    public TextView gatewayView;
    public TextView externalIpView;
    /**
     * Set when the permission answer for request code 1 arrives and cleared by the next onResume,
     * so that resume skips asking again.
     */
    public boolean permissionsAnswered;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Created first so the consent menu action can call requestConsent on it at any later
        // point.
        consentManager = new ConsentManager(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setOverflowIcon(getDrawable(R.drawable.ic_more));
        // The native ad is filled in only when a network is available; otherwise mainContainer
        // stays null and the ad views are left alone.
        if (AdsUtils.isNetworkAvailable(MainActivity.this)) {
            mainContainer = findViewById(R.id.MainContainer);
            ImageView imageView = findViewById(R.id.img_square);
            new NativeAdPopulator(MainActivity.this, mainContainer, imageView);

        }
        // These must be set within onCreate because onResume, which always runs after onCreate,
        // uses them through hasLocationPermissions and requestPermissions.
        context = MainActivity.this;
        activity = MainActivity.this;

        gatewayView = findViewById(R.id.tv_Gateway);
        externalIpView = findViewById(R.id.tv_ExternalIP);

        wpsLayout = findViewById(R.id.linWPS);
        wifiInfoLayout = findViewById(R.id.linWifiInfo);
        ipInfoLayout = findViewById(R.id.linIpInfo);
        signalLayout = findViewById(R.id.linSignal);

        ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // This object is captured once here for the start; the click handlers below query
        // connectivity again on each tap.
        final NetworkInfo wifiNetworkInfo = conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (wifiNetworkInfo.isConnected()) {
            ExternalIpTask task = new ExternalIpTask();
            // The thread pool executor lets this fetch run alongside other AsyncTasks instead of
            // queueing behind them on the default serial executor.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // A null receiver only fetches the current sticky broadcast
                registerReceiver(null, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }

            // The application context's WifiManager is used, so the reference does not depend on
            // this activity instance.
            wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);


            try {
                // A permitAll policy turns off all StrictMode thread checks, including the
                // network-on-main-thread check, for the UI thread from here on.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            Toast.makeText(getApplicationContext(), "Please connect to Wifi Network", Toast.LENGTH_LONG).show();
        }

        // All four tiles follow the same pattern: connectivity is checked again on each tap, and
        // the screen opens only when Wi-Fi is connected at that moment.
        wpsLayout.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {

                if (conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
                    Intent intent = new Intent(MainActivity.this.getApplicationContext(), WPSWiFiActivity.class);
                    // With CLEAR_TOP, if the target screen is already in the task, the activities
                    // above it are closed and it is brought forward rather than stacked a second
                    // time.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    MainActivity.this.startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Please connect to Wifi Network", Toast.LENGTH_LONG).show();
                }
            }
        });

        wifiInfoLayout.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {

                if (conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
                    Intent intent = new Intent(MainActivity.this.getApplicationContext(), WifiInfoMainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    MainActivity.this.startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Please connect to Wifi Network", Toast.LENGTH_LONG).show();
                }
            }
        });

        ipInfoLayout.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {

                if (conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
                    Intent intent = new Intent(MainActivity.this.getApplicationContext(), IpInformation.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    MainActivity.this.startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Please connect to Wifi Network", Toast.LENGTH_LONG).show();
                }
            }
        });

        signalLayout.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {

                if (conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
                    // The context given to the Intent constructor only supplies the package for
                    // the component; every tile launches through MainActivity.this.startActivity,
                    // so each launch starts from this activity.
                    Intent intent = new Intent(MainActivity.this, WifiSignalGraphActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    MainActivity.this.startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Please connect to Wifi Network", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Picks one of two menu resources by whether the flag string equals "on"; any other value
        // inflates R.menu.menu_main.
        if (AdsUtils.nativeAdsEnabled.equals("on")) {
            getMenuInflater().inflate(R.menu.menu_main_game, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_main, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each handled item returns true to mark the selection as consumed; unknown ids go to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow, enabled in onCreate, acts the same as the back key and
                // closes this screen.
                onBackPressed();
                return true;
            case R.id.change_consent:
               
                // Updating consent status needs the network, so without it only a centred toast is
                // shown.
                if (AdsUtils.isNetworkAvailable(MainActivity.this)) {

                    final ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
                    progressDialog.setMessage("Please wait...");
                    progressDialog.show();

                    final ConsentInformation consentInformation = ConsentInformation.getInstance(MainActivity.this);
                    String[] publisherIds = {"pub-0000000000000000"};
                    // The progress dialog is dismissed in both branches before either the consent
                    // form or the toast is shown, and when the update fails.
                    consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
                        @Override
                        public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                            // The consent form is shown only when the request location is inside
                            // the EEA or unknown; elsewhere the user only gets a toast.
                            if (ConsentInformation.getInstance(getApplicationContext()).isRequestLocationInEeaOrUnknown()) {
                                progressDialog.dismiss();
                                consentManager.requestConsent();
                            } else {

                                progressDialog.dismiss();
                                Toast toast = Toast.makeText(getApplicationContext(), "You are not in EEA Country", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();

                            }
                        }

                        @Override
                        public void onFailedToUpdateConsentInfo() {
                            progressDialog.dismiss();
                        }
                    });
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Enable Internet Connection.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

                return true;

            
            // Game, quiz and rate each need a connection and show the same centred toast without
            // one.
            case R.id.game:
              
                if (AdsUtils.isNetworkAvailable(MainActivity.this)) {
                    AdsUtils.openGameStart(MainActivity.this);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Enable Internet Connection.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

                return true;
            

           
            case R.id.quiz:
               
                if (AdsUtils.isNetworkAvailable(MainActivity.this)) {
                    AdsUtils.openQuizSite(MainActivity.this);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Enable Internet Connection.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;
           

           
            case R.id.rate:

                if (AdsUtils.isNetworkAvailable(MainActivity.this)) {
                    AdsUtils.openPlayStore(MainActivity.this);
                } else {

                    Toast toast = Toast.makeText(getApplicationContext(), "Please Enable Internet Connection.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

                return true;
            

          
            case R.id.share:

                // Sharing is not gated on network availability, unlike the other link actions.
                AdsUtils.shareApp(MainActivity.this);

                return true;
            

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Only request code 105, the code used whenever location settings are opened here, is
        // handled; other results are ignored.
        switch (reqCode) {
            case 105:
                // After returning from location settings without a location permission, Yes opens
                // settings again with code 105, which brings control back here, so the dialog
                // repeats until permission exists or the user picks No.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasLocationPermissions()) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(R.string.dialog_need_active_gps_info);

                    // Not cancelable, so the dialog closes only through one of its two buttons.
                    builder.setCancelable(false);
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                       
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 105);
                        }
                    });

                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            
                        }
                    });
                    builder.create().show();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int reqCode, String[] permissions, int[] result) {
        super.onRequestPermissionsResult(reqCode, permissions, result);
        switch (reqCode) {
            // Indexes into result follow the order of the array requested in onResume: 0 fine
            // location, 1 coarse location, 2 external storage.
            case 1:
                permissionsAnswered = true;
                // && binds tighter than ||, so this reads (fine granted) or (coarse granted). Either
                // location permission is enough to open location settings.
                if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED
                        || result.length > 1 && result[1] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 105);
                    }
                } else if (result.length > 2 && result[2] != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This asks again on every resume while nothing is granted, except the resume that follows
        // the answer, so a permanent denial is not asked again in a loop. Request code 1 must
        // match the case handled in onRequestPermissionsResult.
        if (permissionsAnswered) {
            permissionsAnswered = false;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasLocationPermissions()) {
            // Storage is requested together with both location permissions; the answer arrives in
            // onRequestPermissionsResult under code 1.
            ActivityCompat.requestPermissions(activity, new String[]{

                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 1);
        }
    }

    /**
     * As an inner class it writes externalIp directly on the enclosing activity and calls its
     * refreshNetworkInfo.
     */
    public final class ExternalIpTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                // A new client is built on each run; the call executes synchronously because
                // doInBackground is already off the UI thread.
                OkHttpClient cli = new OkHttpClient();

                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url("http://checkip.amazonaws.com/");
                Request request = requestBuilder.build();
                Call call = cli.newCall(request);
                Response response = call.execute();
                // The response body is plain text, and trim drops any surrounding whitespace or
                // line break so the view shows only the address.
                externalIp = response.body().string().trim();
            } catch (Exception e) {
                // Fall back to Jsoup when the first request fails
                try {
                    // ignoreContentType is needed because Jsoup otherwise rejects responses that
                    // are not HTML; the plain-text reply is wrapped in a body element, whose text
                    // is the address.
                    org.jsoup.nodes.Document doc = Jsoup.connect("http://checkip.amazonaws.com/")
                            .ignoreContentType(true).get();
                    Elements elems = doc.select("body");
                    externalIp = elems.text().trim();
                } catch (Exception e1) {
                    // After both attempts fail with an Exception the view shows an empty string; a
                    // Throwable that is not an Exception leaves externalIp as it was, null on the
                    // first run.
                    externalIp = "";
                    e1.printStackTrace();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            try {
                // onPostExecute runs on the UI thread, so refreshNetworkInfo may update the text
                // views; the catch keeps a failure there from crashing the app.
                refreshNetworkInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void refreshNetworkInfo() {
        try {
            boolean wifiOnline = false;
            boolean netOnline = false;
            /* Get Local Device ip address */
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ipAddress = wifiInfo.getIpAddress();
            Formatter.formatIpAddress(ipAddress);
            try {
                ConnectivityManager conMan = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (conMan != null) {
                    // The mobile NetworkInfo is null-checked because devices without a mobile
                    // radio return null for that type.
                    netOnline = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null
                            && conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnectedOrConnecting();
                }

                if (conMan != null) {
                    wifiOnline = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting();
                }
                System.out.println(netOnline + " net " + wifiOnline);
                // IpInformation's static refresh is triggered only when a mobile connection is up
                // or coming up.
                if (netOnline) {
                    WifiManager wifiMan = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    assert wifiMan != null;
                    WifiInfo wifiInf = wifiMan.getConnectionInfo();
                    wifiInf.getRssi();

                    IpInformation.refreshIpInfo();
                }
                if (wifiOnline) {
                    // DhcpInfo.gateway is an int with the first octet in its lowest byte;
                    // formatIpAddress turns it into dotted form, so 0x0101A8C0 becomes
                    // 192.168.1.1.
                    gateway = Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Concatenating with an empty string turns the values into text, so a field never
            // assigned is displayed as the word null.
            externalIpView.setText("" + externalIp);
            gatewayView.setText("" + gateway);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This returns true when either location permission is granted.
     * It reads the context field, which onCreate sets before onResume can call it.
     */
    public boolean hasLocationPermissions() {
        
        // Fine location is checked first; the coarse check runs only when fine is not granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calling finish after the default back handling makes both the back key and the toolbar
        // up arrow, which routes here, close this activity.
        finish();
    }
}
