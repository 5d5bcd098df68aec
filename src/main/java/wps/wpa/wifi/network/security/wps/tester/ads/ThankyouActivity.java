/*
 * Thanks the user and at once opens a rating dialog over the screen. A banner loads only when
 * AdsUtils reports a network. The dialog's rate button is wired to RateShareClickListener and its
 * close button to DismissClickListener, and both listeners receive the dialog.
 */
package wps.wpa.wifi.network.security.wps.tester.ads;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdsUtils;
import ads.DismissClickListener;
import ads.NativeAdHelper;
import ads.RateShareClickListener;
import wps.wpa.wifi.network.security.wps.tester.R;

/**
 * Thanks the user and asks for a rating.
 */
public class ThankyouActivity extends AppCompatActivity {
    public Dialog rateDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);

        if (AdsUtils.isNetworkAvailable(this)) {
            NativeAdHelper.loadBanner(this, findViewById(R.id.MainContainer), findViewById(R.id.img_square));
        }

        rateDialog = new Dialog(this);
        rateDialog.setContentView(R.layout.dialog_rate);
        rateDialog.findViewById(R.id.btn_rate).setOnClickListener(new RateShareClickListener(this, rateDialog));
        rateDialog.findViewById(R.id.btn_close).setOnClickListener(new DismissClickListener(rateDialog));
        // Shown from onCreate, so the dialog opens every time the activity is created, including
        // after a configuration change recreates it.
        rateDialog.show();
    }
}
