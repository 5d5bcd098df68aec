/*
 * Shows two Wi-Fi signal graphs as swipeable tabs, with an action-bar menu for sharing, rating,
 * consent and outside links. onCreate builds the ConsentManager, shows an ad and banner only when
 * a network is available, sets up the toolbar, then fills GraphPagerAdapter's paired fragment and
 * title lists before handing the adapter to the ViewPager and TabLayout. onOptionsItemSelected
 * routes each menu id to an AdsUtils helper and checks connectivity first for most items, showing
 * a centered toast when offline. The consent item refreshes consent information and passes control
 * to ConsentManager only for users whose location is in the EEA or unknown.
 */
package wps.wpa.wifi.network.security.wps.tester.StrengthWiFi;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;
import ads.AdsUtils;
import ads.BannerAdLoader;
import ads.ConsentManager;
import app.wifi.ui.AnalysisFragment;
import app.wifi.ui.WifiStrengthFragment;
import wps.wpa.wifi.network.security.wps.tester.R;

import java.util.ArrayList;

public class WifiSignalGraphActivity extends AppCompatActivity {

    /**
     * Set in onCreate and read later from the consent-update callback, so it exists before any
     * menu item can be clicked.
     */
    public ConsentManager consentManager;

    public Toolbar toolbar;
    public ViewPager viewPager;
    public FrameLayout mainContainer;

    /**
     * Also reached from the toolbar's up arrow through the android.R.id.home case; the base back
     * handling runs first, then finish closes this screen.
     */
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_signal_graph);

        // Built before the network check, so the consent menu path has a manager even if the app
        // started offline.
        consentManager = new ConsentManager(this);

        // Connectivity is checked once, at creation; if it fails, no ad is shown, no banner is
        // loaded and mainContainer stays null.
        if (AdsUtils.isNetworkAvailable(this)) {
            AdManager.showAd(this,false);
            mainContainer = findViewById(R.id.MainContainer);
            ImageView imgSquare = findViewById(R.id.img_square);

            new BannerAdLoader(this, mainContainer,imgSquare);
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow enabled here arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setOverflowIcon(getDrawable(R.drawable.ic_more));

        // Binding Components
        viewPager = findViewById(R.id.viewpager);
        // Create Adapter for Fragments
        if (viewPager != null) {
            // Fragments and titles are appended in pairs, so index i in both lists describes the
            // same page; getPageTitle depends on that pairing.
            GraphPagerAdapter adapter = new GraphPagerAdapter(getSupportFragmentManager());

            // Append order sets tab order: position 0 is this analysis graph and position 1 is the
            // strength graph.
            AnalysisFragment analysisFragment = new AnalysisFragment();
            adapter.fragments.add(analysisFragment);
            adapter.titles.add("WiFi Level Graph");

            WifiStrengthFragment wifiStrengthFragment = new WifiStrengthFragment();
            adapter.fragments.add(wifiStrengthFragment);
            adapter.titles.add("WiFi Strength Graph");

            viewPager.setAdapter(adapter);
        }

        // Only onPageSelected does any work; it handles positions 0 and 1, which are the only
        // pages the adapter holds.
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageSelected(int position) {
                // First tab selected
                if (position == 0) {
                    viewPager.setCurrentItem(0);
                }
                // Second tab selected
                else if (position == 1) {
                    viewPager.setCurrentItem(1);
                }
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
                /* Empty */
            }

            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                /* Empty */
            }
        };
        // Register the page change listener on the pager
        viewPager.addOnPageChangeListener(pageChangeListener);
        // setupWithViewPager builds one tab per adapter page, labelled from getPageTitle, so the
        // tabs read "WiFi Level Graph" and "WiFi Strength Graph".
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (AdsUtils.nativeAdsEnabled.equals("on")) {
            // The comparison is an exact, case-sensitive match on "on"; any other value picks
            // menu_main. Returning true lets the menu be displayed.
            getMenuInflater().inflate(R.menu.menu_main_game, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_main, menu);
        }

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks...
        switch (item.getItemId()) {
            // The toolbar's up arrow is handled like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.share:
                AdsUtils.shareApp(WifiSignalGraphActivity.this);
                return true;

            case R.id.change_consent:
                // Connectivity is checked again at click time, independent of the check made in
                // onCreate.
                if (AdsUtils.isNetworkAvailable(this)) {
                    final ProgressDialog progressDialog = new ProgressDialog(WifiSignalGraphActivity.this);
                    progressDialog.setMessage("Please wait...");
                    progressDialog.show();
                    // The request runs asynchronously; the dialog stays up until one of the
                    // listener callbacks dismisses it.
                    ConsentInformation consentInformation = ConsentInformation.getInstance(WifiSignalGraphActivity.this);

                    // The progress dialog shown above is dismissed in both branches of the success
                    // callback, and in the failure callback.
                    consentInformation.requestConsentInfoUpdate(
                            new String[]{"pub-0000000000000000"},
                            new ConsentInfoUpdateListener() {
                                @Override
                                public final void onConsentInfoUpdated(ConsentStatus consentStatus) {
                                    // User's consent status successfully updated.
                                    if (ConsentInformation.getInstance(getApplicationContext())
                                            .isRequestLocationInEeaOrUnknown()) {
                                        // The dialog is closed before the consent flow starts, so
                                        // it doesn't sit over the consent UI.
                                        progressDialog.dismiss();
                                        consentManager.requestConsent();
                                    } else {
                                        // Users outside the EEA just get a notice, and their
                                        // consent state is left unchanged.
                                        progressDialog.dismiss();
                                        Toast toast = Toast
                                                .makeText(getApplicationContext(),
                                                        "You are not in EEA Country", Toast.LENGTH_LONG);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                    }
                                }

                                @Override
                                public final void onFailedToUpdateConsentInfo() {
                                    // User's consent status failed to update.
                                    progressDialog.dismiss();
                                }
                            });
                } else {
                    // Offline: nothing is requested and no dialog is opened, only a centered
                    // toast.
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Enable Internet Connection.",
                            Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;

            case R.id.game:
                // This item and the rate and quiz items below all follow the same pattern: act
                // when online, otherwise show the same centered toast.
                if (AdsUtils.isNetworkAvailable(this)) {
                    AdsUtils.openGameStart(WifiSignalGraphActivity.this);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Enable Internet Connection.",
                            Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;
            case R.id.rate:
                if (AdsUtils.isNetworkAvailable(this)) {
                    AdsUtils.openPlayStore(WifiSignalGraphActivity.this);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Enable Internet Connection.",
                            Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;
            case R.id.quiz:
                if (AdsUtils.isNetworkAvailable(this)) {
                    AdsUtils.openQuizSite(WifiSignalGraphActivity.this);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Enable Internet Connection.",
                            Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;
        }

        // Ids not handled above go to the framework's default handling.
        return super.onOptionsItemSelected(item);

    }


    // Adapter class which holds the Pager and navigate between them
    public final class GraphPagerAdapter extends FragmentPagerAdapter {
        /**
         * Public and filled by onCreate before setAdapter; each list must gain its entries in the
         * same order as the other.
         */
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<String> titles = new ArrayList<>();

        /**
         * Takes the activity's support FragmentManager, which manages the page fragments.
         */
        public GraphPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        // Global fetch functions for the Graph viewpager
        public final Fragment getItem(int position) {
            // Returns the fragment instance stored in onCreate rather than creating a new one; the
            // pager only asks for positions below getCount.
            return fragments.get(position);
        }

        @Override
        public final int getCount() {
            // The page count comes from fragments alone, so titles needs at least as many entries,
            // or getPageTitle would go out of range.
            return fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // Looks up the label at the same index as the page's fragment; for example, position 1
            // gives "WiFi Strength Graph".
            return titles.get(position);
        }
    }
}
