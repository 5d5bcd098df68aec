/*
 * Robolectric tests of the native ad area on two screens, WifiInfoMainActivity and
 * ThankyouActivity. open stores a personalization value in the "AdsPref" preferences, builds the
 * activity and runs the main looper, so each check sees the screen after its pending work has run.
 * With no ad served, the screens must fall back to a house ad whose click starts an activity with
 * AdsUtils.quizUrl as its data. With a NativeAd served through AdStandIn, that ad's text assets
 * must fill the ad views. reset puts both shared statics back after every test.
 */
package ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.nativead.NativeAd;

import wps.wpa.wifi.network.security.wps.tester.R;
import wps.wpa.wifi.network.security.wps.tester.wifi_info.WifiInfoMainActivity;
import wps.wpa.wifi.network.security.wps.tester.ads.ThankyouActivity;

@RunWith(RobolectricTestRunner.class)
public class NativeAdHelperTest {

    @After
    public void reset() {
        // Both values are static, so a served ad or house ads switched off would otherwise change
        // the outcome of later tests.
        AdStandIn.serve(null);
        AdsUtils.nativeAdsEnabled = "on";
    }

    private static <T extends Activity> T open(Class<T> screen, int personalization) {
        // commit writes synchronously, so the value is stored before the activity reads it during
        // setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("AdsPref", 0).edit()
                .putInt("ads_pers", personalization).commit();
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void assertHouseAdOpensQuiz(Activity activity) {
        FrameLayout container = activity.findViewById(R.id.MainContainer);
        // The house ad is expected to be the last child of MainContainer, with the square image
        // hidden while it shows.
        View house = container.getChildAt(container.getChildCount() - 1);
        assertEquals(R.id.rlContainer, house.getId());
        assertEquals(View.GONE, activity.findViewById(R.id.img_square).getVisibility());
        house.performClick();
        assertEquals(AdsUtils.quizUrl, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void failedNativeAdAndBannerEndInTheHouseAd() {
        // Both stored personalization values, 0 and 1, must reach the same fallback on both
        // screens.
        for (int personalization : new int[]{0, 1}) {
            assertHouseAdOpensQuiz(open(WifiInfoMainActivity.class, personalization));
            assertHouseAdOpensQuiz(open(ThankyouActivity.class, personalization));
        }

        // With house ads off there is no fallback: the container stays empty and the square image
        // stays visible.
        AdsUtils.nativeAdsEnabled = "off";
        WifiInfoMainActivity noHouseAds = open(WifiInfoMainActivity.class, 0);
        assertEquals(0, ((FrameLayout) noHouseAds.findViewById(R.id.MainContainer)).getChildCount());
        assertEquals(View.VISIBLE, noHouseAds.findViewById(R.id.img_square).getVisibility());
    }

    @Test
    public void servedNativeAdShowsItsAssetsAndHidesMissingOnes() {
        // Price and icon are left unset, and the two are hidden in different ways: the price
        // becomes INVISIBLE and the icon GONE.
        NativeAd ad = new NativeAd();
        ad.headline = "Fast VPN";
        ad.body = "Secure your Wi-Fi";
        ad.callToAction = "Install";
        AdStandIn.serve(ad);
        for (int personalization : new int[]{0, 1}) {
            WifiInfoMainActivity activity = open(WifiInfoMainActivity.class, personalization);
            assertEquals("Fast VPN", ((TextView) activity.findViewById(R.id.ad_headline)).getText().toString());
            assertEquals("Secure your Wi-Fi", ((TextView) activity.findViewById(R.id.ad_body)).getText().toString());
            assertEquals("Install", ((TextView) activity.findViewById(R.id.ad_call_to_action)).getText().toString());
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.ad_price).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.ad_app_icon).getVisibility());
            // A served ad leaves no house ad behind.
            assertNull(activity.findViewById(R.id.rlContainer));
        }
    }
}
